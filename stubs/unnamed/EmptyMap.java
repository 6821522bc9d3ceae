// Stand-in for Kotlin's EmptyMap: the one shared empty read-only map.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyMap {
    public static final Map INSTANCE = Collections.emptyMap();
    public static final Map EMPTY = Collections.emptyMap();

    private EmptyMap() {
    }
}
