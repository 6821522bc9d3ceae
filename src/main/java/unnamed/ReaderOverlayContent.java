package unnamed;

/**
 * The layer the page content puts over the page: while an overlay was asked for during a page
 * turn and no turn is running any more, it opens; the layer itself draws nothing.
 */
public final class ReaderOverlayContent implements BiMapper {
    public final boolean showChrome;
    public final ObservableState overlayRequested;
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
        Builders.box(Lookup.fillMaxSize(EmptyModifier.INSTANCE), composer, () -> {
        });
        return kotlin.Unit.INSTANCE;
    }
}
