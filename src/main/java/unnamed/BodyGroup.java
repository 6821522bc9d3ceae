/*
 * Immutable holder. ids is a list, so several source ids can lead to the same note key.
 */
package unnamed;

import java.util.List;

/**
 * One note of an FB2 notes body: its key, the source ids that point at it, its title and its
 * blocks.
 */
public final class BodyGroup {
    public final String key;
    public final List ids;
    public final String title;
    public final List blocks;

    public BodyGroup(String key, List ids, String title, List blocks) {
        this.key = key;
        this.ids = ids;
        this.title = title;
        this.blocks = blocks;
    }
}
