// Stand-in for Kotlin's number and map helpers (kotlin.math.roundToInt, kotlin.ranges.coerceIn, kotlin.collections.MapsKt), flattened into the app;
// the number ones forward to Builders and Clamps.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MathUtils {
    private MathUtils() {
    }

    public static int roundToInt(float value) {
        return Builders.roundToInt(value);
    }

    public static int clamp(int value, int min, int max) {
        return Clamps.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return clamp(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return Clamps.coerceIn(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return clampFloat(value, min, max);
    }

    public static double clampDouble(double value, double min, double max) {
        return Clamps.coerceDoubleInRange(value, min, max);
    }

    /** The capacity a hash map needs to hold expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static int sizeHint(int expectedSize) {
        return mapCapacity(expectedSize);
    }

    /** A map of pairs (ColorStop is the app's Pair), keeping their order; a later key wins. */
    public static Map toMap(Iterable<?> pairs) {
        // Always builds a LinkedHashMap, even for zero or one pair, whereas Kotlin's toMap returns
        // the shared empty map or a singleton map for a collection of those sizes.
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        for (Object item : pairs) {
            ColorStop pair = (ColorStop) item;
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static Map W(Iterable<?> pairs) {
        return toMap(pairs);
    }

    /** The value for key, which must be present (Kotlin's Map.getValue). */
    public static Object getValue(Object key, Map map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new java.util.NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    public static Object lookup(Object key, Map map) {
        return getValue(key, map);
    }

    public static Object U(Object key, Map map) {
        return getValue(key, map);
    }
}
