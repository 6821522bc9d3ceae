// Stand-in for Compose's SemanticsConfiguration: the semantics properties and actions a node sets, by key.
package unnamed;

import java.util.LinkedHashMap;

public final class SemanticsConfig {
    public final LinkedHashMap<SemanticsKey, Object> properties = new LinkedHashMap<>();

    public Object getOrNull(SemanticsKey key) {
        return properties.get(key);
    }

    // Whether this node merges its descendants' semantics into its own.
    public boolean mergeDescendants;

    public Object require(SemanticsKey key) {
        if (!properties.containsKey(key)) {
            throw new IllegalStateException("Key not present: " + key + " - consider getOrElse or getOrNull");
        }
        return properties.get(key);
    }
}
