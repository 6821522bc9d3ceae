// Stand-in for AndroidX's OnBackPressedDispatcher: registered callbacks, the latest one handles a back press.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BackPressDispatcher {
    public final List<Runnable> callbacks = new ArrayList<>();

    public static void register(BackPressDispatcher dispatcher, Runnable callback) {
        dispatcher.callbacks.add(callback);
    }

    public void unregister(Runnable callback) {
        callbacks.remove(callback);
    }

    /** Runs the most recently registered callback; false when there is none. */
    public boolean onBackPressed() {
        if (callbacks.isEmpty()) {
            return false;
        }
        // No enabled check here; AndroidX's dispatcher skips disabled callbacks and runs the
        // latest enabled one.
        callbacks.get(callbacks.size() - 1).run();
        return true;
    }
}
