// Stand-in for AndroidX window's SidecarAdapter.translate: a sidecar display feature as a FoldingFeature, or null when it is not a valid fold or hinge.
package unnamed;

import android.graphics.Rect;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class DisplayFeatureConverter {
    private DisplayFeatureConverter() {
    }

    public static FoldingFeature convert(SidecarDisplayFeature feature) {
        Rect rect = feature.getRect();
        int type = feature.getType();
        if (rect == null || (rect.width() == 0 && rect.height() == 0)) {
            return null;
        }
        // A fold is a line: it has no extent across it.
        if (type == SidecarDisplayFeature.TYPE_FOLD && rect.width() != 0 && rect.height() != 0) {
            return null;
        }
        if (type != SidecarDisplayFeature.TYPE_FOLD && type != SidecarDisplayFeature.TYPE_HINGE) {
            return null;
        }
        // Bounds must touch the window's left and top edge: a feature spans the window.
        if (rect.left != 0 && rect.top != 0) {
            return null;
        }
        return new FoldingFeature(new Bounds(rect), type == SidecarDisplayFeature.TYPE_FOLD ? FoldingFeature.TYPE_FOLD : FoldingFeature.TYPE_HINGE);
    }
}
