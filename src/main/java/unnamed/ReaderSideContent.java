/*
 * Acts as the composable lambda for the side layer through BiMapper: apply casts its first
 * argument to Composer, wraps its output in a replace group, and emits a click-only box whose tap
 * calls ReaderPageStateUtils.openPage with the book, the start location and the shared snapshot,
 * overlay and revision states.
 */
package unnamed;

/**
 * The side layer of the page content: its tap opens the book at its start location (the first
 * contents entry) and closes the overlay. It is composed only while the book has a start.
 */
public final class ReaderSideContent implements BiMapper {
    public final BookLocation startLocation;
    public final Computation onExit;
    public final ObservableState overlayRequested;
    public final ObservableState overlayOpen;
    public final ObservableState snapshotState;
    public final LongState revision;
    public final ObservableState progressState;
    public final BookDocument book;
    public final boolean hasNotes;

    public ReaderSideContent(BookLocation startLocation, Computation onExit, ObservableState overlayRequested, ObservableState overlayOpen, ObservableState snapshotState,
            LongState revision, ObservableState progressState, BookDocument book, boolean hasNotes) {
        this.startLocation = startLocation;
        this.onExit = onExit;
        this.overlayRequested = overlayRequested;
        this.overlayOpen = overlayOpen;
        this.snapshotState = snapshotState;
        this.revision = revision;
        this.progressState = progressState;
        this.book = book;
        this.hasNotes = hasNotes;
    }

    @Override
    public Object apply(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The group opens and closes on every call, even when startLocation is null and nothing is
        // emitted, so the composer's group structure stays balanced.
        composer.startReplaceGroup(-1130448270);
        if (startLocation != null) {
            Modifier2 toStart = ModifierExt.clickable(EmptyModifier.INSTANCE, true, null, null, () -> {
                ReaderPageStateUtils.openPage(book, startLocation, snapshotState, overlayOpen, revision);
                return kotlin.Unit.INSTANCE;
            }, 0);
            // The box has an empty content block; it exists only to carry the click modifier.
            Builders.box(toStart, composer, () -> {
            });
        }
        composer.endReplaceGroup();
        return kotlin.Unit.INSTANCE;
    }
}
