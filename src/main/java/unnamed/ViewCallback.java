/*
 * Callback receiving view updates; disposal does nothing unless overridden.
 */
package unnamed;

public interface ViewCallback extends BaseCallback {
    default void onDispose() {
    }

    void onUpdate(ViewUpdate viewUpdate);
}
