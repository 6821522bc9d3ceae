// Stand-in for kotlinx.coroutines.ChildHandle: what attaching a child returns; disposing it detaches the child.
package unnamed;

public interface ChildHandle extends DisposeHandle {
}
