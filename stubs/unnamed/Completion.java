// Stand-in for kotlinx's reusable CancellableContinuation as a released frame sees it: cancel detaches it from its job.
package unnamed;

public interface Completion {
    void cancel();
}
