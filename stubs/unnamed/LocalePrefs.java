// Stand-in for Compose's text intl LocaleList as the text-classifier helper reads it: the locales
// in order of preference, iterable.
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class LocalePrefs implements Iterable<TextLocale> {
    public final List<TextLocale> locales;

    public LocalePrefs(List<TextLocale> locales) {
        this.locales = locales;
    }

    @Override
    public Iterator<TextLocale> iterator() {
        return locales.iterator();
    }
}
