/*
 * Collects an event's properties keyed by AttributeKey.name. Putting the same name again replaces
 * its value but keeps the name in its first position.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The properties of one event, by key name, in the order they were put. */
public final class EventProperties {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public void put(AttributeKey key, Object value) {
        values.put(key.name, value);
    }
}
