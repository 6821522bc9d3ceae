// Stand-in for AndroidX savedstate's ViewTreeSavedStateRegistryOwner.get: the saved-state registry owner tagged on a view or its nearest ancestor.
package unnamed;

import android.view.View;

import com.dorvivex.listai.R;

public final class DelayKt {
    private DelayKt() {
    }

    public static Object find(View view) {
        return LifecycleOwners.findTag(view, R.id.view_tree_saved_state_registry_owner);
    }
}
