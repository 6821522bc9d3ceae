/*
 * Plays haptic feedback on the given view: kind 0 gives a long-press buzz and every other kind a
 * clock tick.
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

/** The shelf drag's haptic feedback: update(0) is the long-press buzz when a card is picked up. */
public final class Timer {
    public final View view;

    public Timer(View view) {
        this.view = view;
    }

    public void update(int kind) {
        view.performHapticFeedback(kind == 0 ? HapticFeedbackConstants.LONG_PRESS : HapticFeedbackConstants.CLOCK_TICK);
    }
}
