// Stand-in for AndroidX core's ViewCompat.getRootWindowInsets: the insets of the window a view is attached to.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class TargetLookup {
    private TargetLookup() {
    }

    /** Null while the view is not attached to a window. */
    public static ResultTarget rootInsetsOf(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : ResultTarget.wrap(insets, view);
    }
}
