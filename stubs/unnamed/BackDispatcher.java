// Stand-in for AndroidX's OnBackPressedDispatcher as Compose's BackHandler uses it: the enabled handler registered last gets the back press.
package unnamed;

import java.util.ArrayList;

public final class BackDispatcher {
    private static final ArrayList<Entry> entries = new ArrayList<>();

    private BackDispatcher() {
    }

    /** Gives the back press to the last registered enabled handler; false when none takes it. */
    public static boolean dispatch() {
        for (int i = entries.size() - 1; i >= 0; i--) {
            Entry entry = entries.get(i);
            if (entry.enabled) {
                entry.onBack.compute();
                return true;
            }
        }
        return false;
    }

    /** A BackHandler's registration: added when it enters the composition, removed when it leaves. */
    public static final class Entry implements androidx.compose.runtime.RememberObserver {
        public boolean enabled;
        public Computation onBack;

        @Override
        public void onRemembered() {
            entries.add(this);
        }

        @Override
        public void onForgotten() {
            entries.remove(this);
        }

        @Override
        public void onAbandoned() {
            entries.remove(this);
        }
    }
}
