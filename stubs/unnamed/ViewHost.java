// Stand-in for Compose's AndroidViewsHandler as its callers read it: the owner view and the Android views held for layout nodes.
package unnamed;

import java.util.HashMap;

public final class ViewHost {
    public final OwnerHolder view;
    public final HashMap<LayoutNode2, Object> layoutNodeToHolder = new HashMap<>();

    public ViewHost(OwnerHolder view) {
        this.view = view;
    }

    public HashMap<LayoutNode2, Object> getLayoutNodeToHolder() {
        return layoutNodeToHolder;
    }
}
