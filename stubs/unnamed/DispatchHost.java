// Stand-in for Compose's Android text toolbar as its suspend showMenu uses it: the view the
// floating action mode belongs to, the lock held while a menu is up, and the pieces of the menu
// now shown.
package unnamed;

import android.view.ActionMode;
import android.view.View;

public interface DispatchHost {
    // Taken before a menu is shown and released when the wait for its dismissal ends.
    Releasable getLock();

    View getView();

    // May replace the action before it is shown; null leaves it as built.
    Mapper getMapper();

    Runnable getPendingRunnable();

    void setPendingRunnable(Runnable runnable);

    ActionMode getActionMode();

    void setActionMode(ActionMode actionMode);

    Runnable getCleanupRunnable();

    void setCleanupRunnable(Runnable runnable);
}
