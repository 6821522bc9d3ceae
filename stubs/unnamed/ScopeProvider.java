// Stand-in for AndroidX's LifecycleOwner: what owns a lifecycle (getLifecycle is getScope).
package unnamed;

public interface ScopeProvider {
    Scope getScope();
}
