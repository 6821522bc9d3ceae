// Stand-in for the abandon half of Compose's RememberObserver (onAbandoned): called when the holder is dropped without being used.
package unnamed;

public interface RemoveListener {
    void onRemove();
}
