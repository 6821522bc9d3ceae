// Stand-in for kotlinx.coroutines.Job as JobCancellationException's constructor takes it.
package unnamed;

public interface JobRef extends CancellableJob {
}
