/*
 * Captures every argument of one ReaderScreen call, together with the caller's changed flags, so
 * that a later recomposition can call ReaderPageStateUtils.ReaderScreen again with exactly those
 * values. The fields mirror ReaderScreen's parameters in the same order, and apply passes them
 * back unchanged, adding only the composer it is given and the adjusted flags. The fields are
 * final, so a restart replays the values of the composition that built this object rather than
 * newer ones.
 */
package unnamed;

import java.util.List;

/** Restart block of ReaderScreen: composes it again with the same arguments and the changed flags forced. */
public final class ScopeRestart implements BiMapper {
    public final BookDocument book;
    public final Modifier2 modifier;
    public final ReadOnlyResult uiState;
    public final PageLayoutMode layoutMode;
    public final ReadingProgress readingProgress;
    public final Mapper onProgressChange;
    public final ReaderSettings settings;
    public final boolean showChrome;
    public final Mapper onSettingsChange;
    public final List bookmarks;
    public final Computation onAddBookmark;
    public final Mapper onPlace;
    public final Mapper onBookmarkRemove;
    public final Computation onExit;
    public final Float turnProgress;
    public final boolean dragging;
    public final Mapper onBounds;
    public final Mapper onSide;
    public final Mapper onSession;
    public final long layoutKey;
    public final Boolean chromeRequest;
    public final Computation onHideRequest;
    public final long jumpRequest;
    /**
     * These are the caller's changed bits as they were when the block was built; apply sets bit 0
     * before passing them on.
     */
    public final int changed;

    public ScopeRestart(BookDocument book, Modifier2 modifier, ReadOnlyResult uiState, PageLayoutMode layoutMode, ReadingProgress readingProgress, Mapper onProgressChange,
            ReaderSettings settings, boolean showChrome, Mapper onSettingsChange, List bookmarks, Computation onAddBookmark, Mapper onPlace, Mapper onBookmarkRemove,
            Computation onExit, Float turnProgress, boolean dragging, Mapper onBounds, Mapper onSide, Mapper onSession, long layoutKey, Boolean chromeRequest,
            Computation onHideRequest, long jumpRequest, int changed) {
        this.book = book;
        this.modifier = modifier;
        this.uiState = uiState;
        this.layoutMode = layoutMode;
        this.readingProgress = readingProgress;
        this.onProgressChange = onProgressChange;
        this.settings = settings;
        this.showChrome = showChrome;
        this.onSettingsChange = onSettingsChange;
        this.bookmarks = bookmarks;
        this.onAddBookmark = onAddBookmark;
        this.onPlace = onPlace;
        this.onBookmarkRemove = onBookmarkRemove;
        this.onExit = onExit;
        this.turnProgress = turnProgress;
        this.dragging = dragging;
        this.onBounds = onBounds;
        this.onSide = onSide;
        this.onSession = onSession;
        this.layoutKey = layoutKey;
        this.chromeRequest = chromeRequest;
        this.onHideRequest = onHideRequest;
        this.jumpRequest = jumpRequest;
        this.changed = changed;
    }

    @Override
    public Object apply(Object composer, Object force) {
        // The second argument is not read. Bit 0 of changed is forced on, so changed 6, for
        // example, reaches ResultKt.changedFlags as 7.
        ReaderPageStateUtils.ReaderScreen(book, modifier, uiState, layoutMode, readingProgress, onProgressChange, settings, showChrome, onSettingsChange, bookmarks, onAddBookmark,
                onPlace, onBookmarkRemove, onExit, turnProgress, dragging, onBounds, onSide, onSession, layoutKey, chromeRequest, onHideRequest, jumpRequest, (Composer) composer,
                ResultKt.changedFlags(changed | 1));
        // Restart blocks are called for their effect, so the block returns Unit.
        return kotlin.Unit.INSTANCE;
    }
}
