// Stand-in for AndroidX core's WindowInsetsCompat: a view's window insets with the compat impl the callers read through.
package unnamed;

import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

public final class ResultTarget {
    public final Impl impl;

    public ResultTarget(WindowInsets insets) {
        this.impl = new Impl(insets);
    }

    /** WindowInsetsCompat.toWindowInsetsCompat(insets, view). */
    public static ResultTarget wrap(WindowInsets insets, View view) {
        return new ResultTarget(insets);
    }

    public WindowInsets toWindowInsets() {
        return impl.platformInsets;
    }

    /** WindowInsetsCompat.Impl: the platform insets the getters read. */
    public static final class Impl {
        public final WindowInsets platformInsets;

        public Impl(WindowInsets platformInsets) {
            this.platformInsets = platformInsets;
        }

        /** The display cutout, or null when the display has none. */
        public CutoutInfo displayCutout() {
            DisplayCutout cutout = platformInsets.getDisplayCutout();
            return cutout == null ? null : new CutoutInfo(cutout);
        }
    }
}
