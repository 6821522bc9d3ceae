/*
 * The default sourceIds only forwards to getSourceIds, so an implementation supplies just getKey
 * and getSourceIds.
 */
package unnamed;

import java.util.List;

/**
 * A block as the FB2 parser collects it, before its links are resolved: its own key and the
 * source ids (FB2 "id" attributes) that point at it.
 */
public interface Block {
    String getKey();

    List getSourceIds();

    default List sourceIds() {
        return getSourceIds();
    }
}
