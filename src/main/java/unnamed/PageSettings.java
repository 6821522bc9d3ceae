/*
 * Loads four typefaces once from resources and hands out the one matching a bold and italic pair,
 * so drawing never goes back to resources.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Typeface;

/**
 * The typefaces a page's text is painted with: the bundled Plyos faces, loaded once through
 * Resources.getFont and shared by every page of a book.
 */
public final class PageSettings {
    public final Typeface regular;
    public final Typeface italic;
    public final Typeface bold;
    public final Typeface boldItalic;

    /**
     * All four faces are loaded eagerly here. The last argument is the only thing that differs
     * between the upright and italic fields, and the weight is the only thing that differs between
     * the regular and bold ones.
     */
    public PageSettings(Resources resources) {
        FontFamily family = PlyosFonts.plyosFamily;
        this.regular = family.typeface(resources, FontWeight.NORMAL, 0);
        this.italic = family.typeface(resources, FontWeight.NORMAL, 1);
        this.bold = family.typeface(resources, FontWeight.BOLD, 0);
        this.boldItalic = family.typeface(resources, FontWeight.BOLD, 1);
    }

    /**
     * Picks one of the four preloaded faces; for example, isBold true and isItalic false returns
     * bold, and both false returns regular.
     */
    public Typeface typeface(boolean isBold, boolean isItalic) {
        return isBold ? (isItalic ? boldItalic : bold) : (isItalic ? italic : regular);
    }
}
