// Stand-in for the text toolbar's start request posted to the view's thread: starts the floating
// action mode there, or ends the wait at once when the view refuses it.
package unnamed;

import android.view.ActionMode;

import kotlin.Unit;

public final class ActionModeStarter implements Runnable {
    public final DispatchHost host;
    public final DispatchAction action;
    public final ActionLatch latch;
    public final int kind;

    public ActionModeStarter(DispatchHost host, DispatchAction action, ActionLatch latch, int kind) {
        this.host = host;
        this.action = action;
        this.latch = latch;
        this.kind = kind;
    }

    @Override
    public void run() {
        ActionMode mode = host.getView().startActionMode(new FloatingActionCallback(action), ActionMode.TYPE_FLOATING);
        if (mode == null) {
            latch.signal.complete(Unit.INSTANCE);
        } else {
            host.setActionMode(mode);
        }
    }
}
