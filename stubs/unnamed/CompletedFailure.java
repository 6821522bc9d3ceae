// Stand-in for kotlinx's CompletedExceptionally: the final state of a job that failed or was cancelled.
package unnamed;

public final class CompletedFailure {
    public final Throwable cause;

    public CompletedFailure(Throwable cause) {
        this.cause = cause;
    }
}
