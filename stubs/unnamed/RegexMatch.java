// Stand-in for Kotlin's kotlin.text.MatchResult: one match and its group values.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.MatchResult;

public final class RegexMatch {
    public final MatchResult result;

    public RegexMatch(MatchResult result) {
        this.result = result;
    }

    /** Group 0 (the whole match) first; a group that did not take part is "" as in Kotlin. */
    public List getGroupValues() {
        ArrayList values = new ArrayList();
        for (int i = 0; i <= result.groupCount(); i++) {
            String value = result.group(i);
            values.add(value != null ? value : "");
        }
        return values;
    }
}
