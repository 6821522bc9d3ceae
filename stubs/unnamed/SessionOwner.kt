// Stand-in for Compose's Animatable<Float>: forwards to the real
// androidx.compose.animation.core.Animatable, which animates on the MonotonicFrameClock of the
// calling coroutine's context.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.runBlocking

class SessionOwner(initialValue: Float) {
    val animatable: Animatable<Float, *> = Animatable(initialValue)

    /** A snapshot-state read, so a composable or draw block reading it is redone as it moves. */
    fun currentValue(): Any = animatable.value

    suspend fun snapTo(target: Float) {
        animatable.snapTo(target)
    }

    /** A spec that is not a Compose AnimationSpec falls back to the default spring. */
    @Suppress("UNCHECKED_CAST")
    suspend fun animateTo(target: Float, spec: Any?) {
        if (spec is AnimationSpec<*>) {
            animatable.animateTo(target, spec as AnimationSpec<Float>)
        } else {
            animatable.animateTo(target)
        }
    }

    /**
     * Called with the app's own continuations, which carry no frame clock: the value is set at
     * once and the call completes without suspending.
     */
    fun animateFloat(continuation: ContextHolder?, target: FloatTarget): Any {
        jumpTo(target.value)
        return kotlin.Unit
    }

    private fun jumpTo(target: Float) {
        runBlocking { animatable.snapTo(target) }
    }

    companion object {
        /** Same as animateFloat; the spec and the block are not used, since nothing is animated. */
        @JvmStatic
        fun animateWithSpec(owner: SessionOwner, target: FloatTarget, spec: Any?, block: Any?, continuation: ContextHolder?, mask: Int): Any {
            owner.jumpTo(target.value)
            return kotlin.Unit
        }
    }
}
