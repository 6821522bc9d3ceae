// Stand-in for Compose's FontFamily (FontListFontFamily): the faces of one family; an empty list is the platform default.
package unnamed;

import android.content.res.Resources;
import android.graphics.Typeface;

import java.util.List;

public final class FontFamily {
    public final List<ResourceFont> fonts;

    public FontFamily(List<ResourceFont> fonts) {
        this.fonts = fonts;
    }

    /** The face closest to weight and style (0 upright, 1 italic), loaded with Resources.getFont. */
    public Typeface typeface(Resources resources, FontWeight weight, int style) {
        ResourceFont best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (ResourceFont font : fonts) {
            // Weights match by plain distance, with ties keeping the earlier font, not by
            // Compose's directional fallback; Compose also rejects an empty font list.
            int distance = Math.abs(font.weight.weight - weight.weight) + (font.style == style ? 0 : 10000);
            if (distance < bestDistance) {
                best = font;
                bestDistance = distance;
            }
        }
        return best == null ? Typeface.create(Typeface.DEFAULT, weight.weight, style == 1) : best.load(resources);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof FontFamily && fonts.equals(((FontFamily) other).fonts));
    }

    @Override
    public int hashCode() {
        return fonts.hashCode();
    }
}
