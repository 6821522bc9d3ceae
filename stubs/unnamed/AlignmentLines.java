// Stand-in for Compose's AlignmentLines: a node's alignment line values, whether they are out of date (dirty), and
// whether its parent read them while measuring or laying out.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class AlignmentLines {
    public final Map<Object, Object> values = new HashMap<>();
    public boolean dirty = true;
    public boolean usedDuringParentMeasurement;
    public boolean usedDuringParentLayout;
}
