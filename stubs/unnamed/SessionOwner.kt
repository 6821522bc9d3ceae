// Stand-in for Compose's Animatable<Float>: forwards to the real
// androidx.compose.animation.core.Animatable, which animates on the MonotonicFrameClock of the
// calling coroutine's context.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.mutableStateOf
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

    /** Animatable.typeConverter for BoundedRunTask's runs: Float to and from a FloatVector. */
    val converter: Converters = Converters(
        VectorMapping { FloatVector((it as Number).toFloat()) },
        VectorMapping { (it as na).a(0) },
    )

    /** Animatable.internalState: value, velocity and frame time of the runs BoundedRunTask makes. */
    val session: SessionState =
        SessionState(converter, initialValue, FloatVector(0f), Long.MIN_VALUE, Long.MIN_VALUE, false)

    /** Animatable.targetValue, a snapshot state. */
    val value: ValueHolder = StateCell(initialValue)

    /** Animatable.isRunning, a snapshot state. */
    val flag: ValueHolder = StateCell(false)

    /** Animatable.endAnimation: the velocity goes back to zero and the run ends. */
    fun endRun() {
        session.snapshot = session.snapshot?.c()
        session.timeout = Long.MIN_VALUE
        session.active = false
        flag.setValue(false)
    }

    /** Animatable.updateState: takes a run's frame, and shows its value through the real animatable. */
    fun updateState(frame: SessionState) {
        session.current.value = frame.current.value
        frame.snapshot?.let { session.snapshot = SnapshotUtils.copyOf(it) }
        session.timeout = frame.timeout
        session.finishedTime = frame.finishedTime
        session.active = frame.active
        jumpTo(frame.current.value)
    }

    /** Animatable.clampToBounds, with the real animatable's bounds (none unless updateBounds set them). */
    fun clamp(value: Float): Float =
        value.coerceIn(animatable.lowerBound ?: Float.NEGATIVE_INFINITY, animatable.upperBound ?: Float.POSITIVE_INFINITY)

    private class StateCell(initial: Any) : ValueHolder {
        private val state = mutableStateOf<Any?>(initial)

        override fun getValue(): Any? = state.value

        override fun setValue(value: Any?) {
            state.value = value
        }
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
