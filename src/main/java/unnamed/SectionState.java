/*
 * Gathers one section's content while the parser is inside it. blocks, childIds and tocEntries
 * start empty and are filled by the caller, and title stays null until it is assigned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An open FB2 section: its id and depth, its first title, its blocks, the ids of the sections
 * closed inside it and their table-of-contents entries.
 */
public final class SectionState {
    public final String id;
    public final int depth;
    public String title;
    public final List blocks = new ArrayList();
    public final List childIds = new ArrayList();
    public final List tocEntries = new ArrayList();

    public SectionState(String id, int depth) {
        this.id = id;
        this.depth = depth;
    }
}
