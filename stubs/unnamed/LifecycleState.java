// Stand-in for AndroidX's Lifecycle.State: the states of a lifecycle, in order (DESTROYED lowest).
package unnamed;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
