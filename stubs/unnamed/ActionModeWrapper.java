// Stand-in for Compose's FloatingTextActionModeCallback: the floating action mode's callback for a text toolbar;
// it keeps the mode open and shows it over the whole view.
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeWrapper extends ActionMode.Callback2 {
    public final ActionCallback toolbar;

    public ActionModeWrapper(ActionCallback toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Adds no items, unlike Compose, which adds copy, cut, paste and select-all and uses the
        // selection's rectangle.
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        if (toolbar instanceof SelectionActionModeCallback && ((SelectionActionModeCallback) toolbar).actionMode == mode) {
            ((SelectionActionModeCallback) toolbar).actionMode = null;
        }
    }

    @Override
    public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        outRect.set(0, 0, view.getWidth(), view.getHeight());
    }
}
