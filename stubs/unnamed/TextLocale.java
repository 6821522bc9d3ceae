// Stand-in for Compose's text intl Locale: one locale, holding the platform's java.util.Locale.
package unnamed;

import java.util.Locale;

public final class TextLocale {
    public final Locale platformLocale;

    public TextLocale(Locale platformLocale) {
        this.platformLocale = platformLocale;
    }
}
