// Stand-in for AndroidX core's WindowInsetsCompat: a view's window insets with the compat impl the callers read through.
package unnamed;

import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

public final class ResultTarget {
    public final Impl impl;
    /** The impl that holds this target's root insets; the API 35+ builders release it. */
    public final Impl owner;

    public ResultTarget(WindowInsets insets) {
        this.impl = new Impl(insets);
        this.owner = this.impl;
    }

    /** WindowInsetsCompat.insetInsets: each side of insets reduced by the given amount, not below 0. */
    public static ResultCallback withInsets(ResultCallback insets, int left, int top, int right, int bottom) {
        return new ResultCallback(Math.max(0, insets.left - left), Math.max(0, insets.top - top),
                Math.max(0, insets.right - right), Math.max(0, insets.bottom - bottom));
    }

    /** WindowInsetsCompat.toWindowInsetsCompat(insets, view). */
    public static ResultTarget wrap(WindowInsets insets, View view) {
        // The view is ignored: the AndroidX method also copies in the view's root window insets
        // and root view bounds when the view is non-null and attached to a window.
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

        public ResultCallback[] overriddenInsets;
        public ResultTarget rootInsets;
        public CutoutInfo cutoutData;
        public ResultCallback stableData;

        /** getInsets(typeMask): the platform insets of the mapped types, or none without platform insets. */
        public ResultCallback getInsets(int typeMask) {
            if (platformInsets == null) {
                return new ResultCallback(0, 0, 0, 0);
            }
            android.graphics.Insets insets = platformInsets.getInsets(ResultCodes.forCode(typeMask));
            return new ResultCallback(insets.left, insets.top, insets.right, insets.bottom);
        }

        public void setOverriddenInsets(ResultCallback[] overriddenInsets) {
            this.overriddenInsets = overriddenInsets;
        }

        public void setRootInsets(ResultTarget rootInsets) {
            this.rootInsets = rootInsets;
        }

        public void setCutoutData(CutoutInfo cutoutData) {
            this.cutoutData = cutoutData;
        }

        public void setStableData(ResultCallback stableData) {
            this.stableData = stableData;
        }

        /** Drops the root insets this impl holds. */
        public void release() {
            this.rootInsets = null;
        }

        /** The display cutout, or null when the display has none. */
        public CutoutInfo displayCutout() {
            DisplayCutout cutout = platformInsets.getDisplayCutout();
            return cutout == null ? null : new CutoutInfo(cutout);
        }
    }
}
