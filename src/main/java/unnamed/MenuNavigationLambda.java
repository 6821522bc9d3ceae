/*
 * Composable body of the insert menu's navigation section, called with a composer and its changed
 * flags. It draws the contents button and two option cards whose click actions come from open. The
 * hints row is drawn only when onShowHints is non-null.
 */
package unnamed;

import com.dorvivex.listai.R;

import java.util.List;

/**
 * The insert menu's navigation section: the contents button, the settings and bookmarks cards
 * (the latter with the bookmark count) and, when there is an action for it, the show-hints row.
 */
public final class MenuNavigationLambda implements BiMapper {
    public final boolean compact;
    public final Computation onOpenContents;
    public final Computation onShowHints;
    public final List bookmarks;
    public final ObservableState screen;

    public MenuNavigationLambda(boolean compact, Computation onOpenContents, Computation onShowHints, List bookmarks, ObservableState screen) {
        this.compact = compact;
        this.onOpenContents = onOpenContents;
        this.onShowHints = onShowHints;
        this.bookmarks = bookmarks;
        this.screen = screen;
    }

    @Override
    public Object apply(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        yb0 obfuscated = (yb0) composer;
        int changed = ((Number) changedArg).intValue();
        // The body runs unless shouldExecute declines; then skipToGroupEnd keeps what this group
        // emitted on the previous composition.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            SnapshotUtils.TableOfContentsButton(ReaderComposables.action(onOpenContents), compact, obfuscated, 0);
            // open is called for settings first, then for bookmarks, since each call uses the next
            // remembered slot; reordering or skipping one would hand a card the wrong action.
            sa0 openSettings = open(composer, InsertScreen.SETTINGS);
            SnapshotUtils.InsertOptionCard(StringResources.stringResource(R.string.insert_settings, composer), StringResources.stringResource(R.string.insert_appearance, composer),
                    IconType.Forward, "reader_insert_settings", LayoutModifiers.fillMaxWidth, false, compact, openSettings, obfuscated, 0, 0x20);
            sa0 openBookmarks = open(composer, InsertScreen.BOOKMARKS);
            // Three bookmarks give the subtitle 3; an empty list gives the no-bookmarks string
            // instead of 0.
            String bookmarkCount = bookmarks.isEmpty() ? StringResources.stringResource(R.string.insert_no_bookmarks, composer) : String.valueOf(bookmarks.size());
            SnapshotUtils.InsertOptionCard(StringResources.stringResource(R.string.insert_bookmarks, composer), bookmarkCount, IconType.Bookmarks, "reader_insert_bookmarks",
                    LayoutModifiers.fillMaxWidth, false, compact, openBookmarks, obfuscated, 0, 0x20);
            // Each branch opens a replace group with its own key, and the single end call closes
            // either one, so the slots after it line up whether or not the hints row is drawn.
            if (onShowHints == null) {
                composer.startReplaceGroup(-1394025771);
            } else {
                composer.startReplaceGroup(-1394025770);
                ReaderComposables.panelButton(StringResources.stringResource(R.string.rc1_show_hints, composer), "reader_insert_hints", onShowHints, IconType.Contents, null, false,
                        false, composer, 0, 112);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    // The action opening target, remembered and made anew when the screen state changes.
    private sa0 open(Composer composer, InsertScreen target) {
        boolean screenChanged = composer.changed(screen);
        Object action = composer.rememberedValue();
        // The action is built on first composition, when the slot still holds EMPTY, or when
        // screen changed; otherwise the stored action is reused, so the card gets the same object
        // each time.
        if (screenChanged || action == Composers.EMPTY) {
            action = new OpenInsertScreen(screen, null, null, target);
            composer.updateRememberedValue(action);
        }
        return (sa0) action;
    }
}
