// Stand-in for Compose's SlotWriter as deactivating a group uses it: whether it is locked, and the anchors of its table
// (segment.anchors; the writer is its own segment).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class GroupWriter {
    public boolean locked = true;
    public final GroupWriter segment = this;
    public final List<Object> anchors = new ArrayList<>();

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
