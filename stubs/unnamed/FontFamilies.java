// Stand-in for Compose's FontFamily companion: DEFAULT is FontFamily.Default, the platform's default family.
package unnamed;

import java.util.Collections;

public final class FontFamilies {
    /**
     * Compose's Default is a system family, not a font list.
     */
    public static final FontFamily DEFAULT = new FontFamily(Collections.emptyList());

    private FontFamilies() {
    }
}
