// Stand-in for Compose's FloatingTextActionModeCallback: fills the floating action mode with the
// action's items, anchors it on the selection rect and ends the wait when the mode is destroyed.
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class FloatingActionCallback extends ActionMode.Callback2 {
    public final DispatchAction action;
    private final List<Computation> shown = new ArrayList<>();

    public FloatingActionCallback(DispatchAction action) {
        this.action = action;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        shown.clear();
        for (Map.Entry<CharSequence, Computation> item : action.items.entrySet()) {
            menu.add(0, shown.size(), shown.size(), item.getKey());
            shown.add(item.getValue());
        }
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returns false, so items are never refreshed while the mode shows; Compose's callback
        // updates them here and returns true.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        int index = item.getItemId();
        if (index < 0 || index >= shown.size()) {
            return false;
        }
        shown.get(index).compute();
        mode.finish();
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        action.onDismiss.compute();
        action.latch.signal.complete(Unit.INSTANCE);
    }

    @Override
    public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        Object rect = action.contentRect.compute();
        if (rect instanceof Rect2) {
            Rect2 r = (Rect2) rect;
            outRect.set((int) r.left, (int) r.top, (int) r.right, (int) r.bottom);
        } else if (rect instanceof RectF) {
            ((RectF) rect).roundOut(outRect);
        } else if (rect instanceof Rect) {
            outRect.set((Rect) rect);
        } else {
            super.onGetContentRect(mode, view, outRect);
        }
    }
}
