/*
 * Captures every argument of one InsertPanel call so the panel can be drawn again later with
 * identical inputs. Each field is stored exactly as given, and the bookmarks list is kept by
 * reference, not copied. Each argument is passed back in the same position it arrived in, so the
 * argument order in g must follow the parameters of SnapshotUtils.InsertPanel.
 */
package unnamed;

/** The restart lambda of the insert panel: runs SnapshotUtils.InsertPanel again with the same arguments. */
public final class InsertPanelRestart implements hb0 {
    public final ReaderSettings settings;
    public final db0 onSettingsChange;
    public final java.util.List bookmarks;
    public final sa0 onAddBookmark;
    public final db0 onOpenBookmark;
    public final db0 onDeleteBookmark;
    public final sa0 onOpenContents;
    public final sa0 onDismiss;
    public final sa0 onUndoJump;
    public final sa0 onShowHints;
    public final PositionSource positions;
    public final db0 onJumpTo;
    public final hy0 modifier;
    public final boolean compact;
    public final sa0 onToggleMode;
    public final boolean bookmarked;
    public final InsertScreen initialScreen;
    public final sa0 onBackPressed;
    /**
     * The changed bits from the original call; before the redraw, g sets their lowest bit and
     * passes the result through ResultHelper.updateChangedFlags.
     */
    public final int changed;

    public InsertPanelRestart(ReaderSettings settings, db0 onSettingsChange, java.util.List bookmarks, sa0 onAddBookmark, db0 onOpenBookmark, db0 onDeleteBookmark, sa0 onOpenContents, sa0 onDismiss, sa0 onUndoJump, sa0 onShowHints, PositionSource positions, db0 onJumpTo, hy0 modifier, boolean compact, sa0 onToggleMode, boolean bookmarked, InsertScreen initialScreen, sa0 onBackPressed, int changed) {
        this.settings = settings;
        this.onSettingsChange = onSettingsChange;
        this.bookmarks = bookmarks;
        this.onAddBookmark = onAddBookmark;
        this.onOpenBookmark = onOpenBookmark;
        this.onDeleteBookmark = onDeleteBookmark;
        this.onOpenContents = onOpenContents;
        this.onDismiss = onDismiss;
        this.onUndoJump = onUndoJump;
        this.onShowHints = onShowHints;
        this.positions = positions;
        this.onJumpTo = onJumpTo;
        this.modifier = modifier;
        this.compact = compact;
        this.onToggleMode = onToggleMode;
        this.bookmarked = bookmarked;
        this.initialScreen = initialScreen;
        this.onBackPressed = onBackPressed;
        this.changed = changed;
    }

    @Override
    public Object g(Object composer, Object force) {
        // Only the composer argument is used, cast to yb0; the force argument is not read.
        SnapshotUtils.InsertPanel(settings, onSettingsChange, bookmarks, onAddBookmark, onOpenBookmark, onDeleteBookmark, onOpenContents, onDismiss, onUndoJump, onShowHints, positions, onJumpTo, modifier, compact, onToggleMode, bookmarked, initialScreen, onBackPressed, (yb0) composer, ResultHelper.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
