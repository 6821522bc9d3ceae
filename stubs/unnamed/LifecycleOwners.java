// Stand-in for AndroidX lifecycle's ViewTreeLifecycleOwner.get: the lifecycle owner tagged on a view or its nearest ancestor.
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.dorvivex.listai.R;

public final class LifecycleOwners {
    private LifecycleOwners() {
    }

    public static Object find(View view) {
        return findTag(view, R.id.view_tree_lifecycle_owner);
    }

    /** The first value tagged with id on view or up its parents; null if none. */
    public static Object findTag(View view, int id) {
        View current = view;
        while (current != null) {
            Object owner = current.getTag(id);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
