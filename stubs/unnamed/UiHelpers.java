// Stand-in for Compose runtime helpers: SlotWriter's trace of a group (its frames up to the root) and a state update.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UiHelpers {
    private UiHelpers() {
    }

    /**
     * The frames from group up to the root of layout, innermost first; the innermost carries
     * dataOffset, the others their own group index, as where an outer trace would go on.
     */
    public static List collectEntries(Layout2 layout, Object unused, int group, Integer dataOffset) {
        ArrayList frames = new ArrayList();
        for (int g = group; g >= 0 && g < layout.groupsSize; g = layout.parentOf(layout.groups, g)) {
            Object info = layout.sourceInfo != null ? layout.sourceInfo.get(g) : null;
            frames.add(new Builder(layout.groups[g * 5], info, g == group ? dataOffset : Integer.valueOf(g)));
        }
        return frames;
    }

    public static void update(ObservableState state, Object value) {
        state.setValue(value);
    }
}
