// Stand-in for Compose's BlendModeColorFilter: tints with a packed color through a Compose blend mode (5 is SrcIn).
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;

public final class TintFilter {
    public final int blendMode;
    public final long color;

    public TintFilter(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }

    public ColorFilter toPlatform() {
        // Compose falls back to PorterDuffColorFilter before API 29; this always builds a
        // BlendModeColorFilter.
        return new BlendModeColorFilter(ColorCodec.toArgb(color), BlendMode.values()[blendMode]);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TintFilter && ((TintFilter) other).blendMode == blendMode && ((TintFilter) other).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color) * 31 + blendMode;
    }
}
