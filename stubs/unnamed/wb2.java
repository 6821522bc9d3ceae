// Stand-in for AndroidX core's ViewCompat.UnhandledKeyEventManager under its obfuscated name: before API 28, routes a key event nothing handled to a view registered for unhandled keys.
package unnamed;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class wb2 {
    // The views that registered for unhandled key events, shared by all windows.
    public static final ArrayList<WeakReference> d = new ArrayList<>();
    // The registered views and all their ancestors, rebuilt on each key down.
    public WeakHashMap a;
    // Key code -> the view that took its key down.
    public SparseArray b;
    public WeakReference<KeyEvent> c;

    /** The registered view under root that receives the event, searched front to back; null if none. */
    public View a(View root) {
        if (a == null || !a.containsKey(root)) {
            return null;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View receiver = a(group.getChildAt(i));
                if (receiver != null) {
                    return receiver;
                }
            }
        }
        // Any registered view is returned as is; ViewCompat's manager runs that view's
        // unhandled-key listeners and returns it only if one consumes the event.
        synchronized (d) {
            for (WeakReference reference : d) {
                if (reference.get() == root) {
                    return root;
                }
            }
        }
        return null;
    }
}
