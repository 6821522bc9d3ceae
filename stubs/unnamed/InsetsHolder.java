// Stand-in for Compose's WindowInsetsHolder: the window insets of one host view, kept up to date while a composable uses them.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class InsetsHolder {
    /** One holder per host view. */
    public static final WeakHashMap viewMap = new WeakHashMap();

    /**
     * Only the system bars are kept here, unlike Compose's WindowInsetsHolder, which also keeps
     * the IME, cutout, gesture and other insets.
     */
    public final WindowInsetsEntry systemBars = new WindowInsetsEntry(WindowInsets.Type.systemBars(), "systemBars");
    /** How many composables currently read these insets; the view listener stays while it is above 0. */
    public int accessors;

    /** First user: listen to the view's insets and read the current ones. */
    public void incrementAccessors(View view) {
        if (accessors++ == 0) {
            view.setOnApplyWindowInsetsListener((target, insets) -> {
                update(insets);
                return target.onApplyWindowInsets(insets);
            });
            WindowInsets current = view.getRootWindowInsets();
            if (current != null) {
                update(current);
            }
            view.requestApplyInsets();
        }
    }

    public void decrementAccessors(View view) {
        if (--accessors == 0) {
            view.setOnApplyWindowInsetsListener(null);
        }
    }

    public void update(WindowInsets insets) {
        systemBars.update(insets);
    }
}
