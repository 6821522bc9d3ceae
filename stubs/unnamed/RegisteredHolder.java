// Stand-in for Room's InvalidationTracker.ObserverWrapper: an observer registered with the tracker (HolderHost.holders).
package unnamed;

public final class RegisteredHolder {
    public final Object observer;

    public RegisteredHolder(Object observer) {
        this.observer = observer;
    }
}
