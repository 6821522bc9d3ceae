/*
 * A composable lambda that lays an input-only box over the whole page. Its tap handler is built
 * once and kept in the composition's remembered slot. When the handler recognises a menu tap, it
 * turns a pending overlay request into an open overlay. The other constructor values are only
 * stored on the instance.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * The layer the page content puts over the page: a tap in its menu region (PageGesture's
 * menuRegion, the centre of the page) that the page left to it opens the reader panel, and the
 * overlay then stays open until it is closed; the layer itself draws nothing.
 */
public final class ReaderOverlayContent implements BiMapper {
    public final boolean showChrome;
    public final ObservableState overlayRequested;
    /**
     * Set to true by the menu tap; it is also passed to the pointer input along with the handler.
     */
    public final ObservableState overlayOpen;
    public final Mapper onSettingsChange;
    public final ReaderSettings settings;
    public final ObservableState snapshotState;
    public final LongState revision;
    public final ObservableState progressState;
    public final Computation onExit;

    public ReaderOverlayContent(boolean showChrome, ObservableState overlayRequested, ObservableState overlayOpen, Mapper onSettingsChange, ReaderSettings settings,
            ObservableState snapshotState, LongState revision, ObservableState progressState, Computation onExit) {
        this.showChrome = showChrome;
        this.overlayRequested = overlayRequested;
        this.overlayOpen = overlayOpen;
        this.onSettingsChange = onSettingsChange;
        this.settings = settings;
        this.snapshotState = snapshotState;
        this.revision = revision;
        this.progressState = progressState;
        this.onExit = onExit;
    }

    @Override
    public Object apply(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Object remembered = composer.rememberedValue();
        // Anything in the slot other than a handler causes a new handler to be built and stored.
        // Recompositions after that reuse the same one.
        if (!(remembered instanceof PointerInputEventHandler)) {
            remembered = PageGestureKt.menuTapHandler(() -> {
                // The request flag is cleared before the overlay is marked open, so one tap both
                // consumes the request and opens the panel.
                overlayRequested.setValue(Boolean.FALSE);
                overlayOpen.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            });
            composer.updateRememberedValue(remembered);
        }
        // overlayOpen is handed to the pointer input as its key, and the box's content lambda is
        // empty, so the box adds input handling only.
        Builders.box(PointerModifiers.pointerInput(Lookup.fillMaxSize(EmptyModifier.INSTANCE), overlayOpen, (PointerInputEventHandler) remembered), composer, () -> {
        });
        return kotlin.Unit.INSTANCE;
    }
}
