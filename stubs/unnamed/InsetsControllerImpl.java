// Stand-in for AndroidX core's WindowInsetsControllerCompat implementations, chosen by kind (0: system UI visibility flags before API 30; 1: the platform WindowInsetsController).
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class InsetsControllerImpl {
    public final Window window;
    public final int kind;
    // Kind 0: the soft keyboard controller (ComponentHolder); kind 1: the WindowInsetsController.
    public final Object controller;

    public InsetsControllerImpl(Window window, ComponentHolder keyboardController, int kind) {
        this.window = window;
        this.kind = kind;
        this.controller = kind == 0 ? keyboardController : window.getInsetsController();
    }

    /** Hidden bars come back for a moment on a swipe from the edge (BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE). */
    public void applyBehavior() {
        if (kind == 0) {
            View decorView = window.getDecorView();
            int flags = decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_IMMERSIVE;
            decorView.setSystemUiVisibility(flags | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            return;
        }
        ((WindowInsetsController) controller).setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public void setSystemUiFlag(int flag) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flag);
    }
}
