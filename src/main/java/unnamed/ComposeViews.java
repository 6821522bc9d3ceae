/*
 * Static Compose view helpers. The class initializer reads LongTable before building the holder,
 * and findCompositionContext reads a view tag.
 */
package unnamed;

import android.view.View;

import com.dorvivex.listai.R;

public abstract class ComposeViews {
    public static final EmptyHolder holder;

    static {
        // Reads LongTable so that it is initialized first.
        long[] values = LongTable.VALUES;
        holder = new EmptyHolder();
    }

    /**
     * Returns null both when the tag is absent and when it holds another type.
     */
    public static final CompositionContext findCompositionContext(View view) {
        Object tag = view.getTag(R.id.androidx_compose_ui_view_composition_context);
        if (tag instanceof CompositionContext) {
            return (CompositionContext) tag;
        }
        return null;
    }
}
