/*
 * The composer calls this lambda object with (composer, changed flags). It emits the shelf
 * transition when the composer says the group must run and skips the group otherwise. The window
 * layout state reaches the transition through windowInfo.stateView.
 */
package unnamed;

import android.app.Activity;

/**
 * The activity's root composable: the shelf and reader host, given the window layout state the
 * activity keeps up to date. The shelf host finds the view model itself; the root keeps it and the
 * activity for the composition's lifetime. kind is the caller's case number; the root has one case.
 */
public final class AppRootContent implements Callback2 {
    public final ContinuationOwner windowInfo;
    public final LibraryImportViewModel viewModel;
    public final Activity activity;
    public final int kind;

    public AppRootContent(ContinuationOwner windowInfo, LibraryImportViewModel viewModel, Activity activity, int kind) {
        this.windowInfo = windowInfo;
        this.viewModel = viewModel;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerHandle c = (ComposerHandle) composer;
        // Passes bit 1 of changed as the first argument, and whether the low two bits differ from
        // 2 as the second. For example, changed 2 gives (0, false), changed 3 gives (1, true) and
        // changed 0 gives (0, true).
        if (c.shouldExecute(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
            // A null modifier with changed flags 0 lets the host take its default modifier. Nothing
            // at the root locks the shelf, so no unlock request has anything to do.
            ShelfTransitions.ShelfTransition(null, windowInfo.stateView, false, value -> UnitValue.INSTANCE, c, 0);
        } else {
            // Skipping leaves the content emitted earlier in place.
            c.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
