// Stand-in for the dispose half of Compose's RememberObserver (onForgotten): called when the holder leaves the composition.
package unnamed;

public interface DisposeListener {
    void onDispose();
}
