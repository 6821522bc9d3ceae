/*
 * Group with an id, its member list, optional width bounds and start and end node references, all
 * unset at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NodeGroup implements Member {
    public final int id;
    public final List members;
    public Float minWidth;
    public Float maxWidth;
    public NodeRef start;
    public NodeRef end;

    public NodeGroup(int id, ArrayList members) {
        this.id = id;
        this.members = members;
        this.minWidth = null;
        this.maxWidth = null;
        this.start = null;
        this.end = null;
    }

    @Override
    public final boolean isMember() {
        // True only if this group itself appears in its own member list; equals is not overridden
        // here, so the match is by identity.
        return members.contains(this);
    }
}
