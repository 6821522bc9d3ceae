/*
 * Ties taps to ChromeState and mirrors that state onto the window's system bars. chromeGestures
 * installs a pointer handler that toggles chromeState. ReaderChrome runs during composition, reads
 * isShown and sends only changes to the WindowInsetsController.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/** The reader's chrome: a tap on the page shows or hides it, and the system bars follow it. */
public final class ModifierHelpers {
    private ModifierHelpers() {
    }

    /** A tap anywhere on the reader that the page did not use flips the chrome. */
    public static Modifier2 chromeGestures(Modifier2 modifier, ChromeState chromeState) {
        // chromeState is also the pointer input key, so passing a different state object restarts
        // the handler with that object.
        return PointerModifiers.pointerInput(modifier, chromeState, PageGestureKt.chromeTapHandler(() -> {
            chromeState.toggle();
            return kotlin.Unit.INSTANCE;
        }));
    }

    /**
     * The system bars show while the chrome does and hide (swipe to peek) otherwise. The window is
     * told only when the wanted state differs from the one last applied here.
     */
    public static void ReaderChrome(ChromeState chromeState, boolean showChrome, Modifier2 modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1593013571);
        View view = (View) composer.consume(ViewStorage.LocalView);
        boolean shown = chromeState.isShown();
        // The slot holds the flag last applied. On first composition it holds a non-Boolean
        // marker, so the bars are set once right away.
        Object applied = composer.rememberedValue();
        if (!Boolean.valueOf(shown).equals(applied)) {
            composer.updateRememberedValue(shown);
            WindowInsetsController controller = view.getWindowInsetsController();
            if (controller != null) {
                if (shown) {
                    controller.show(WindowInsets.Type.systemBars());
                } else {
                    // The swipe behaviour is set before hiding, so an edge swipe shows the bars
                    // only for a moment instead of undoing the hide.
                    controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    controller.hide(WindowInsets.Type.systemBars());
                }
            }
        }
        composer.endReplaceGroup();
    }
}
