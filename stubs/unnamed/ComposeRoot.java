// Stand-in for Compose's root of a composition hosted in an Android view: the owner it was set up for, the view, the content composed into it and the handle that disposes the composition.
package unnamed;

import android.view.View;

public final class ComposeRoot {
    public Object owner;
    public View view;
    public Object content;
    public hy disposer;

    public ComposeRoot(View view) {
        this.view = view;
    }

    /** Drops the content the root was composed with, so nothing recomposes into it again. */
    public static void resetOwner(ComposeRoot root) {
        root.content = null;
    }
}
