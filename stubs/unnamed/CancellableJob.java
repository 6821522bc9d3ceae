// Stand-in for kotlinx.coroutines.Job as JobCancellationException keeps it: the job that was cancelled.
package unnamed;

public interface CancellableJob {
}
