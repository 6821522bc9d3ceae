// Stand-in for the text toolbar's tear-down posted to the view's thread; kind 3 finishes the action
// mode still shown.
package unnamed;

import android.view.ActionMode;

public final class CleanupRunnable implements Runnable {
    public final int kind;
    public final DispatchHost host;

    public CleanupRunnable(int kind, DispatchHost host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                ActionMode mode = host.getActionMode();
                if (mode != null) {
                    mode.finish();
                }
                host.setActionMode(null);
                break;
            }
            default:
                throw new IllegalStateException("CleanupRunnable kind " + kind);
        }
    }
}
