// Stand-in for kotlinx.coroutines.ChildJob: a job that a parent attaches as its child.
package unnamed;

public interface ChildJob extends Job {
}
