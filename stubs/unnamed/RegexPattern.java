// Stand-in for Kotlin's kotlin.text.Regex: a compiled java.util.regex pattern with replace.
package unnamed;

import java.util.regex.Pattern;

public final class RegexPattern {
    public final Pattern pattern;

    public RegexPattern(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    /** The input with every match replaced by one space (Regex.replace(input, " ")). */
    public String normalize(CharSequence input) {
        return pattern.matcher(input).replaceAll(" ");
    }
}
