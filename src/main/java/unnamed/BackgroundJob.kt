/*
 * Runs one of five suspending actions chosen by index, casting the untyped receiver, owner, target
 * and source arguments to whatever that branch needs, so callers must pass arguments that match
 * the index. Branches 0 to 3 each use time, and any other index falls to the last branch, which
 * ignores it.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
suspend fun BackgroundJob(
    index: Int,
    receiver: Any?,
    owner: Any?,
    target: Any?,
    time: Long,
    source: Any?,
) {
    when (index) {
        0 -> {
            (target as fk0).A()
            val press = wg1(time)
            // release is built from press, so press comes first, and source receives press before
            // release.
            val release = xg1(press)
            (source as uz0).a(press)
            source.a(release)
        }
        1 -> {
            // The load runs inside qu.R with wx.a, and its result is stored in the receiver holder
            // paired with true.
            val loaded = qu.R(wx.a) { (source as BackgroundLoader).load(time) }
            (receiver as ih1<u71<Any?, Boolean>>).value = u71(loaded, true)
        }
        2 -> {
            (target as TextSelectionClassifier).classifyWithCache(source as CharSequence, time, receiver as TextClassifier)
        }
        3 -> {
            val state = target as ds1
            val distance = state.g(time)
            val onFrame = b9(source as yl1, state, receiver as bs1, 6)
            val spec = oo1.Y<Float>()
            val converter = wf2.v
            val toVector = converter.b as db0
            // Falls back to a fresh vector shaped like the start value when the velocity has none.
            val velocity = toVector.l(0f) as na? ?: (toVector.l(0f) as na).c()
            // The animation starts at 0f and targets the distance that state gives for this time.
            val animation = f22(spec, converter, 0f, distance, velocity)
            kz.g(ia(converter, 0f, velocity, 56), animation, Long.MIN_VALUE, gw1(2, onFrame))
        }
        else -> {
            val pending = (owner as w22).v
            // With a pending value the job may suspend on it before target gets source, and with
            // none target is called at once.
            if (pending != null) {
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    v32(pending.l, continuation, 0).t(Unit)
                }
            }
            (target as a32).a(source as v22)
        }
    }
}
