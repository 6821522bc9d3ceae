// Stand-in for Compose UI's HitPathTracker under its obfuscated name: a records the entries hit under a pointer when it
// goes down; b takes a pointer event's changes (ListenerSet kind 13), tells whether any reached a recorded path and
// forgets the paths of pointers that are up.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ce0 {
    private final Map<Long, List<LayoutNode.Hit>> paths = new HashMap<>();

    public void a(long pointerId, fe0 result, boolean prunePointers) {
        paths.put(pointerId, new ArrayList<>(result.f));
    }

    public boolean b(ListenerSet event, boolean isInBounds) {
        LongObjectMap changes = (LongObjectMap) event.g;
        boolean reached = false;
        for (int i = 0, size = changes.d(); i < size; i++) {
            Candidate change = (Candidate) changes.e(i);
            List<LayoutNode.Hit> path = paths.get(change.a);
            if (path != null && !path.isEmpty()) {
                reached = true;
            }
            if (!change.d) {
                paths.remove(change.a);
            }
        }
        return reached;
    }
}
