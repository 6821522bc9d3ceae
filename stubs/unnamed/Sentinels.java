// Stand-in for Kotlin's CompletedContinuation: what a released frame keeps as its intercepted continuation.
package unnamed;

public final class Sentinels {
    public static final fr NONE = EmptyContinuation.alreadyCompleted;

    private Sentinels() {
    }
}
