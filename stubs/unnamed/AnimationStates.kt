// Stand-in for Compose's AnimationState(initialValue = 0f, initialVelocity) factory as a fling makes one.
package unnamed

object AnimationStates {
    /** A state at 0 moving with velocity. */
    @JvmStatic
    fun create(velocity: Float): DecayState = DecayState(0f, velocity)
}
