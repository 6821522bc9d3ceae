/*
 * Gesture listener that turns flings into focus moves through the host view's focus owner. The
 * move applies only along the axis named by the detector's orientation, and only while the
 * detector is not disabled.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FlingGestureListener implements GestureDetector.OnGestureListener {
    public final FlingDetector owner;

    public FlingGestureListener(FlingDetector owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    /**
     * Every event is reported as consumed by returning true, even when disabled or when the fling
     * runs along the other axis.
     */
    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        FlingDetector detector = this.owner;
        ViewHost host = detector.host;
        if (!detector.disabled) {
            int orientation = detector.orientation;
            // Orientation 1 reacts only when horizontal speed dominates, orientation 2 only when
            // vertical speed dominates. A positive velocity moves focus with 1, any other with 2.
            // For example, orientation 1 with velocityX 800 and velocityY -200 gives moveFocus(1),
            // while velocityX -800 gives moveFocus(2).
            if (orientation == 1) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    ((FocusController) host.view.getFocusOwner()).moveFocus(velocityX > 0.0F ? 1 : 2, false);
                    return true;
                }
            } else if (orientation == 2 && Math.abs(velocityY) > Math.abs(velocityX)) {
                ((FocusController) host.view.getFocusOwner()).moveFocus(velocityY > 0.0F ? 1 : 2, false);
            }
        }
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }
}
