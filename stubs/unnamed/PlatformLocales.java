// Stand-in for Compose's platform locale delegate: the current locales of the platform.
package unnamed;

import android.os.LocaleList;
import java.util.ArrayList;
import java.util.List;

public final class PlatformLocales {
    public static final PlatformLocales instance = new PlatformLocales();

    private PlatformLocales() {
    }

    /** The platform's current locale preferences; never empty. */
    public LocalePrefs current() {
        LocaleList platform = LocaleList.getDefault();
        List<TextLocale> locales = new ArrayList<>();
        for (int i = 0; i < platform.size(); i++) {
            locales.add(new TextLocale(platform.get(i)));
        }
        if (locales.isEmpty()) {
            locales.add(new TextLocale(java.util.Locale.getDefault()));
        }
        return new LocalePrefs(locales);
    }
}
