// Stand-in for Kotlin's Continuation as a completion handler resumes it: resumeWith takes a value or a failure.
package unnamed;

public interface PendingCallback {
    void resumeWith(Object result);
}
