// Stand-in for Compose's ResourceFont: a font file in res/font with its weight and style (0 upright, 1 italic).
package unnamed;

import android.content.res.Resources;
import android.graphics.Typeface;

public final class ResourceFont {
    public final int resId;
    public final FontWeight weight;
    public final int style;

    public ResourceFont(int resId, FontWeight weight, int style) {
        this.resId = resId;
        this.weight = weight;
        this.style = style;
    }

    public Typeface load(Resources resources) {
        return resources.getFont(resId);
    }

    /**
     * Compares id, weight and style only; Compose also compares variation settings and loading
     * strategy.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ResourceFont)) {
            return false;
        }
        ResourceFont font = (ResourceFont) other;
        return resId == font.resId && weight.equals(font.weight) && style == font.style;
    }

    @Override
    public int hashCode() {
        return (resId * 31 + weight.hashCode()) * 31 + style;
    }
}
