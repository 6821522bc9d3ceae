// Stand-in for the menu the text toolbar shows in a floating action mode: its items, where it is
// anchored and what happens when it goes away.
package unnamed;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DispatchAction {
    public final ActionLatch latch;
    // Returns the selection's rect, in the view's coordinates.
    public final Computation contentRect;
    public final Computation onDismiss;
    public final View view;
    // Titles in menu order, each with what picking it runs; the host's mapper may add to them.
    public final Map<CharSequence, Computation> items = new LinkedHashMap<>();

    public DispatchAction(ActionLatch latch, Computation contentRect, Computation onDismiss, View view) {
        this.latch = latch;
        this.contentRect = contentRect;
        this.onDismiss = onDismiss;
        this.view = view;
        // The items are those of the selection's menu source, read as the menu is shown.
        if (contentRect instanceof HostCallback && ((HostCallback) contentRect).rect instanceof MenuSource) {
            items.putAll(((MenuSource) ((HostCallback) contentRect).rect).menuItems());
        }
    }
}
