/*
 * Mutable record of a poem while it is parsed. title and stanza start as null and are set only
 * while one is open.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An open poem: its id and depth, the open title and stanza, the header and author lines, the
 * finished stanzas and the ids of its lines.
 */
public final class PoemState {
    public final String id;
    public final int depth;
    public TitleState title;
    public StanzaState stanza;
    public final List headerLines = new ArrayList();
    public final List authorLines = new ArrayList();
    public final List stanzas = new ArrayList();
    /**
     * These lists start empty and are filled in place; being final, the same list objects stay
     * with the poem.
     */
    public final List ids = new ArrayList();

    public PoemState(String id, int depth) {
        this.id = id;
        this.depth = depth;
    }
}
