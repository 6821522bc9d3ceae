// Stand-in for kotlin.coroutines.Continuation as the throttled collector's emit types its caller.
package unnamed;

public interface ResumeTarget extends Continuation {
}
