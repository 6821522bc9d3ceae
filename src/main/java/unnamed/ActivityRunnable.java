/*
 * Carries an activity and a kind code, so one Runnable class can post different pieces of activity
 * work; run chooses the work by switching on kind.
 */
package unnamed;

import com.dorvivex.listai.MainActivity;

/**
 * Work posted to the main activity's decor view, chosen by kind (1: hide the system bars again).
 */
public final class ActivityRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public ActivityRunnable(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
            default:
                // Case 1 and every other value fall through to the same call, so any kind hides
                // the system bars.
                activity.hideSystemBars();
        }
    }
}
