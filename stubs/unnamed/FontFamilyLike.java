// Stand-in for Compose's FontListFontFamily: the fonts (Entry) of a family.
package unnamed;

import java.util.List;

public final class FontFamilyLike extends Font {
    public final List fonts;

    public FontFamilyLike(List fonts) {
        this.fonts = fonts;
    }
}
