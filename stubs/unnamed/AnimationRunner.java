// Stand-in for Compose's infinite-transition runner: plays an animation spec until its coroutine is cancelled.
package unnamed;

public final class AnimationRunner {
    private AnimationRunner() {
    }

    /**
     * An infinite animation never finishes by itself: the caller stays suspended until its
     * coroutine is cancelled, which resumes it with the cancellation.
     */
    public static Object animate(AnimationTarget target, Object initialVelocity, Continuation continuation) {
        // Suspends without running any frame of the spec.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
