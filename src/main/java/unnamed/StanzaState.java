/*
 * Tracks one stanza during parsing; lines starts empty and fills as verse lines arrive.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An open stanza: its depth and the verse lines read so far.
 */
public final class StanzaState {
    public final int depth;
    public final List lines = new ArrayList();

    public StanzaState(int depth) {
        this.depth = depth;
    }
}
