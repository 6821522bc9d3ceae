// Stand-in for kotlinx's LockFreeLinkedListNode: the base of a job's completion handlers (JobBoundScope) and of its handler list (k21).
package unnamed;

public abstract class vu0 {
}
