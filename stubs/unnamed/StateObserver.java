// Stand-in for AndroidX's LifecycleEventObserver: told of each lifecycle event of its source.
package unnamed;

public interface StateObserver {
    void onStateChanged(ScopeProvider source, LifecycleEvent event);
}
