// Stand-in for AndroidX core's ViewKt.getParentOrViewTreeDisjointParent: the parent a view-tree lookup walks to.
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class ViewParents {
    private ViewParents() {
    }

    public static ViewParent parentOf(View view) {
        // Gives only the direct parent, unlike AndroidX core, which falls back to a disjoint
        // parent set on the view when getParent() is null.
        return view.getParent();
    }
}
