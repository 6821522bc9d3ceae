// Stand-in for the registration of a window-layout listener with WindowInfoTracker: while open, the
// tracker's layout info for the activity goes to the state flow.
package unnamed;

import android.app.Activity;

public final class CollectorHandle {
    public final ComponentHolder tracker;
    public final Activity activity;
    public final ResultChannel state;

    public CollectorHandle(ComponentHolder tracker, Activity activity, ResultChannel state) {
        this.tracker = tracker;
        this.activity = activity;
        this.state = state;
        tracker.listeners.add(this);
    }

    public void close() {
        tracker.listeners.remove(this);
    }
}
