// Stand-in for Compose's DisposableHandle as a host holds it; the disposing is done by HostHandleImpl.
package unnamed;

public interface HostHandle {
}
