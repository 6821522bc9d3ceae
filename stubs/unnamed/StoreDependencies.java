// Stand-in for Compose's NestedContentMap: movable content nested states available, by content
// (primary) and by their container (secondary).
package unnamed;

import java.util.HashMap;

public final class StoreDependencies {
    public final HashMap<Object, Object> primary = new HashMap<>();
    public final HashMap<Object, Object> secondary = new HashMap<>();
}
