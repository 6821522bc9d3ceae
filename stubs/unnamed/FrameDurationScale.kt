// Stand-in for Compose's durationScale read of a coroutine context: the MotionDurationScale it
// carries, 1 when there is none.
package unnamed

import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

fun frameDurationScale(context: CoroutineContext): Float {
    val scale = context[MotionDurationScale]?.scaleFactor ?: 1.0f
    check(scale >= 0.0f) { "negative scale factor" }
    return scale
}
