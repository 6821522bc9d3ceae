// Stand-in for kotlinx's CancellableContinuationImpl under the name the state flow uses (see CancellableTask).
package unnamed;

public final class SuspendedContinuation extends CancellableTask {
    public SuspendedContinuation(int resumeMode, fr delegate) {
        super(resumeMode, delegate);
    }
}
