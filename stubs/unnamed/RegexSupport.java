// Stand-in for Kotlin's kotlin.text.RegexKt helpers (Regex.find's matcher step), flattened into the app.
package unnamed;

import java.util.regex.Matcher;

public final class RegexSupport {
    private RegexSupport() {
    }

    /** The first match at or after from, or null. */
    public static RegexMatch findFrom(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new RegexMatch(matcher.toMatchResult()) : null;
    }
}
