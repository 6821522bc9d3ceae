// Stand-in for DataStore's MutablePreferences: key/value pairs read from a preferences file,
// frozen once handed out so they are no longer changed.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ReaderResult {
    public final Map<String, Object> values;
    public final boolean frozen;

    public ReaderResult(Map<String, Object> values, boolean frozen) {
        this.values = frozen ? Collections.unmodifiableMap(new LinkedHashMap<>(values)) : new LinkedHashMap<>(values);
        this.frozen = frozen;
    }

    // Empty preferences: what a store holds before its file is written.
    public ReaderResult(boolean frozen) {
        this(Collections.<String, Object>emptyMap(), frozen);
    }
}
