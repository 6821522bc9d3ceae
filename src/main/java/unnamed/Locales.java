/*
 * Compares only the language subtag, so "ru", "ru-RU" and "ru-Latn" all match "ru". getLanguage
 * returns lowercase, so passing "RU" as language never matches.
 */
package unnamed;

import java.util.Locale;

/** Locale checks for the reader's own strings. */
public final class Locales {
    private Locales() {
    }

    /** Whether a BCP 47 tag is of the given language, e.g. "ru-RU" for "ru". */
    public static boolean isLanguage(String languageTag, String language) {
        return Locale.forLanguageTag(languageTag).getLanguage().equals(language);
    }
}
