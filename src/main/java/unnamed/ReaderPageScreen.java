package unnamed;

import java.util.List;

/**
 * Content of the reader's page panel (shown while the overlay is open and the position panel has
 * a target): a layer over the whole reader, inside the window insets, whose tap closes the panel.
 * The panel's sections (ReaderInsertPanel) are drawn into it by their own composable.
 */
public final class ReaderPageScreen implements BiMapper {
    public final ObservableState overlayOpen;
    public final ObservableState jumpTarget;
    public final List bookmarks;
    public final ObservableState snapshotState;
    public final LongState revision;
    public final ObservableState progressState;
    public final Density density;
    public final ReaderSettings settings;
    public final Mapper onSettingsChange;
    public final ObservableState noteTarget;
    public final Mapper onPlace;
    public final Computation onAddBookmark;
    public final Mapper onBookmarkRemove;
    public final BookDocument book;
    public final Computation onExit;
    public final boolean idle;
    public final ObservableState jumpPending;
    public final LongState turnBase;
    public final ObservableState overlayRequested;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ReaderPageScreen(ObservableState overlayOpen, ObservableState jumpTarget, List bookmarks, ObservableState snapshotState, LongState revision, ObservableState progressState,
            Density density, ReaderSettings settings, Mapper onSettingsChange, ObservableState noteTarget, Mapper onPlace, Computation onAddBookmark, Mapper onBookmarkRemove,
            BookDocument book, Computation onExit, boolean idle, ObservableState jumpPending, LongState turnBase, ObservableState overlayRequested, float left, float top,
            float right, float bottom) {
        this.overlayOpen = overlayOpen;
        this.jumpTarget = jumpTarget;
        this.bookmarks = bookmarks;
        this.snapshotState = snapshotState;
        this.revision = revision;
        this.progressState = progressState;
        this.density = density;
        this.settings = settings;
        this.onSettingsChange = onSettingsChange;
        this.noteTarget = noteTarget;
        this.onPlace = onPlace;
        this.onAddBookmark = onAddBookmark;
        this.onBookmarkRemove = onBookmarkRemove;
        this.book = book;
        this.onExit = onExit;
        this.idle = idle;
        this.jumpPending = jumpPending;
        this.turnBase = turnBase;
        this.overlayRequested = overlayRequested;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public Object apply(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Modifier2 panel = Lookup.padding(Lookup.fillMaxSize(EmptyModifier.INSTANCE), density.toDp(left), density.toDp(top), density.toDp(right), density.toDp(bottom), 0);
        Modifier2 dismissible = ModifierExt.clickable(panel, true, null, null, new StateActions(overlayOpen, 21), 0);
        Builders.box(dismissible, composer, () -> {
        });
        return kotlin.Unit.INSTANCE;
    }
}
