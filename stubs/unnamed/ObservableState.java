// Stand-in for Compose's MutableState<T>: a state whose writes are seen by later reads and
// reported to the snapshot observers.
package unnamed;

public interface ObservableState<T> extends ListenerState {
    @Override
    T getValue();

    void setValue(T value);
}
