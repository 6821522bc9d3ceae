// Stand-in for AndroidX core's WindowInsetsControllerCompat.Impl35: the platform controller, as on API 30.
package unnamed;

import android.view.Window;

public final class InsetsControllerImpl35 extends InsetsControllerImpl {
    public InsetsControllerImpl35(Window window, ComponentHolder keyboardController, int kind) {
        super(window, keyboardController, kind);
    }
}
