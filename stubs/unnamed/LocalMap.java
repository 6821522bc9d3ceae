// Stand-in for Compose's PersistentCompositionLocalMap: the composition locals provided at a point of the composition, immutable.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class LocalMap implements ComposeScope, xa1, LocalValueMap {
    public static final LocalMap EMPTY = new LocalMap(new HashMap<>());

    private final Map<Object, Object> values;

    private LocalMap(Map<Object, Object> values) {
        this.values = values;
    }

    /** A key that was not provided gives its default, which may read other locals from this map. */
    @Override
    public Object get(Object key) {
        return values.containsKey(key) ? values.get(key) : ((Local) key).defaultValue(this);
    }

    /** This map with key provided as value. */
    public LocalMap plus(Object key, Object value) {
        // Each plus copies the whole map, where Compose's persistent map shares structure with the
        // map it extends.
        HashMap<Object, Object> copy = new HashMap<>(values);
        copy.put(key, value);
        return new LocalMap(copy);
    }

    /** What a composition local key implements: the value used where none is provided. */
    public interface Local {
        Object defaultValue(ComposeScope scope);
    }
}
