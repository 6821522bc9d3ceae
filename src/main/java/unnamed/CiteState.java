/*
 * Mutable holder for one open cite or epigraph while it is being read. Its final blocks list
 * starts empty and is filled in place as the blocks inside it are collected.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An open cite or epigraph: its depth, id, kind and the blocks collected inside it.
 */
public final class CiteState {
    public final int depth;
    public final String id;
    public final BlockType type;
    public final List blocks = new ArrayList();

    public CiteState(int depth, String id, BlockType type) {
        this.depth = depth;
        this.id = id;
        this.type = type;
    }
}
