/*
 * Adapts the panel's function types to the callback types the SnapshotUtils composables take. Each
 * building block unwraps its callbacks with action, callback or modifier and passes the composer
 * on, cast to yb0, together with the changed and defaults flags unchanged. action and computation
 * convert in opposite directions. All three converters let null through and return an object that
 * already has the target type unchanged, so converting it again does not wrap it again.
 */
package unnamed;

/**
 * The insert panel's building blocks under the names ReaderInsertPanel uses. Each one is drawn by
 * the matching composable in SnapshotUtils; the panel's function objects are handed on as the
 * callback types those take.
 */
public final class ReaderComposables {
    /** Arrangement.Top: a column's children from its top, without spacing. */
    public static final ac topArrangement = new SpacedArrangement(0.0F, new CoroutineChecks(0));
    /** The row of jump buttons on the position screen, 8 apart. */
    public static final ac buttonRowArrangement = new SpacedArrangement(8.0F, new CoroutineChecks(0));

    /**
     * Only static members; no instances are made.
     */
    private ReaderComposables() {
    }

    /** Modifier.clickable(interactionSource, indication, enabled, onClick); mask bit 4 leaves enabled at its default, true. */
    public static Modifier2 clickable(Modifier2 modifier, InteractionTracker interactionSource, Object indication, boolean enabled, Computation onClick, int mask) {
        // interactionSource and indication are not passed on, and the trailing 0 is the mask of
        // ModifierExt.clickable itself.
        return ModifierExt.clickable(modifier, (mask & 4) != 0 || enabled, null, null, onClick, 0);
    }

    public static void panelHeader(InsertScreen screen, Computation onClose, Computation onBack, Composer composer, int changed) {
        // A null onClose or onBack reaches InsertHeader as null.
        SnapshotUtils.InsertHeader(screen, action(onClose), action(onBack), (yb0) composer, changed);
    }

    public static void progressSlider(float progress, boolean compact, Mapper onProgressChange, Composer composer, int changed, int defaults) {
        // The ruler reports progress as a fraction from 0 to 1; ProgressChangeLambda kind 0 takes
        // it there.
        SnapshotUtils.ProgressRuler(progress, compact, callback(onProgressChange), (yb0) composer, changed, defaults);
    }

    public static void progressBar(ReadingPosition position, boolean bookmarked, boolean compact, boolean prominent, Composer composer, int changed, int defaults) {
        // Draws SnapshotUtils.ReadingPlace for the position, with the bookmark, compact and
        // prominent flags.
        SnapshotUtils.ReadingPlace(position, bookmarked, compact, prominent, (yb0) composer, changed, defaults);
    }

    public static void numberField(String label, String value, String tag, Modifier2 modifier, int keyboardType, Mapper onValueChange, Composer composer, int changed, int defaults) {
        SnapshotUtils.LabeledTextField(label, value, tag, modifier(modifier), keyboardType, callback(onValueChange), (yb0) composer, changed, defaults);
    }

    public static void panelButton(String text, String tag, Computation onClick, IconType icon, Modifier2 modifier, boolean enabled, boolean highlighted, Composer composer, int changed,
            int defaults) {
        SnapshotUtils.ActionRow(text, tag, action(onClick), icon, modifier(modifier), enabled, highlighted, (yb0) composer, changed, defaults);
    }

    public static void divider(int changed, Composer composer) {
        // Takes changed before the composer, the reverse of the other blocks, as ReaderDivider
        // takes them.
        SnapshotUtils.ReaderDivider(changed, (yb0) composer);
    }

    public static void iconButton(IconType icon, String description, String tag, Computation onClick, boolean enabled, long tint, Composer composer, int changed, int defaults) {
        SnapshotUtils.ReaderIconButton(icon, description, tag, action(onClick), enabled, tint, (yb0) composer, changed, defaults);
    }

    public static void panelIcon(IconType icon, Modifier2 modifier, long tint, Composer composer, int changed, int defaults) {
        SnapshotUtils.ReaderIcon(icon, modifier(modifier), tint, (yb0) composer, changed, defaults);
    }

    public static void bookmarkRow(Bookmark bookmark, Computation onOpen, Computation onDelete, Composer composer, int changed) {
        SnapshotUtils.BookmarkRow(bookmark, action(onOpen), action(onDelete), (yb0) composer, changed);
    }

    public static void closeButton(Computation onClose, Composer composer, int changed) {
        // The close action is drawn by BookmarksFooter.
        SnapshotUtils.BookmarksFooter(action(onClose), (yb0) composer, changed);
    }

    /** The settings screen: the reader settings, their change callback and the show-hints action. */
    public static void paginationSection(ReaderSettings settings, Mapper onSettingsChange, Computation onShowHints, Composer composer, int changed) {
        SnapshotUtils.ReaderSettingsContent(settings, callback(onSettingsChange), action(onShowHints), (yb0) composer, changed);
    }

    /** An action as the composables take it; null stays null. */
    public static sa0 action(Computation action) {
        // A Computation that is also an sa0 is returned as it is; any other gets a method
        // reference to its compute.
        if (action == null || action instanceof sa0) {
            return (sa0) action;
        }
        return action::compute;
    }

    /** A composable's action as the panel takes it; null stays null. */
    public static Computation computation(sa0 action) {
        if (action == null || action instanceof Computation) {
            return (Computation) action;
        }
        // The reverse of action: sa0's a becomes Computation's compute.
        return action::a;
    }

    /**
     * Same pass-through rule for one-argument callbacks: a Mapper that is already a db0 is
     * returned as it is, otherwise its invoke is wrapped.
     */
    public static db0 callback(Mapper callback) {
        if (callback == null || callback instanceof db0) {
            return (db0) callback;
        }
        return callback::invoke;
    }

    private static hy0 modifier(Modifier2 modifier) {
        // Wraps through UiModifier.of; a null modifier stays null so the composable falls back to
        // its own default.
        return modifier == null ? null : UiModifier.of(modifier);
    }
}
