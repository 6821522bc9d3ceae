// Stand-in for DataStore's Preferences: an immutable snapshot of the stored key/value pairs.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PreferenceSnapshot {
    public final Map<String, Object> values;

    public PreferenceSnapshot(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    /**
     * Looks values up by a plain string name, where DataStore's Preferences.get takes a typed
     * Preferences.Key.
     */
    public Object get(String key) {
        return values.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PreferenceSnapshot && values.equals(((PreferenceSnapshot) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
