// Stand-in for AndroidX's LifecycleOwner as a back-press callback is registered with it: what owns a lifecycle.
package unnamed;

public interface LifecycleOwner extends ScopeProvider {
}
