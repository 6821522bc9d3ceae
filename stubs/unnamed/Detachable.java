// Stand-in for a handle that undoes a registration when detached (Kotlin coroutines' DisposableHandle role).
package unnamed;

public interface Detachable {
    void detach();
}
