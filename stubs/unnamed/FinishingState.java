// Stand-in for kotlinx's JobSupport.Finishing: a job that is being cancelled and waits for its body to end.
package unnamed;

public final class FinishingState {
    private final Throwable rootCause;

    public FinishingState(Throwable rootCause) {
        this.rootCause = rootCause;
    }

    public Throwable rootCause() {
        return rootCause;
    }

    public boolean isCancelling() {
        return rootCause != null;
    }
}
