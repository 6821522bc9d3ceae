// Stand-in for AndroidX's Lifecycle: the current state and the observers told of its changes.
package unnamed;

public abstract class Scope {
    public LifecycleState state;

    public abstract void addObserver(StateObserver observer);

    public abstract void removeObserver(StateObserver observer);
}
