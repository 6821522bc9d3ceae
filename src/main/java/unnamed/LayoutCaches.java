/*
 * forStyle ignores both arguments and always returns a new, empty, insertion-ordered map, so no
 * two callers share a cache.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Measurement caches of a page layouter: a fresh one for a text style and book. */
public final class LayoutCaches {
    private LayoutCaches() {
    }

    public static Map<Object, Object> forStyle(TextStyle style, BookSource book) {
        return new LinkedHashMap<>();
    }
}
