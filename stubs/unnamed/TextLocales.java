// Stand-in for Compose's LocaleList: the locales a span of text is in.
package unnamed;

import java.util.List;
import java.util.Locale;

public final class TextLocales {
    public final List<Locale> locales;

    public TextLocales(List<Locale> locales) {
        this.locales = locales;
    }
}
