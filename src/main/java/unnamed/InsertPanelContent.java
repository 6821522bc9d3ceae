package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import com.dorvivex.listai.R;

import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * The insert panel's content, as a composable (constraints scope, composer, changed) or
 * (composer, changed): a scrolling sheet with the header and the screen held in screen. The menu
 * shows the reading place with the progress section and the navigation cards, side by side on wide
 * screens; the settings, bookmarks and position screens each show their own section.
 *
 * The slots are those of the panel lambda the app was built with: InsertPanel passes its own
 * values into them in this order, so some of its parameter names say less than the slot's use
 * (the slot after onSettingsChange is the settings screen's show-hints action; then come whether a
 * bookmark can be added, whether the place is bookmarked and the remove action; the three actions
 * after input open the contents, show the hints and return to the shelf; then the open and the
 * delete action for a bookmark).
 */
public final class InsertPanelContent implements hb0, Function3<Object, Object, Object, Object> {
    public final zl colors;
    public final q01 screen;
    public final sa0 onDismiss;
    public final ReaderSettings settings;
    public final db0 onSettingsChange;
    public final sa0 onSettingsHints;
    public final boolean canAddBookmark;
    public final boolean placeBookmarked;
    public final sa0 onRemoveBookmark;
    public final sa0 onAddBookmark;
    public final List bookmarks;
    public final ReadingPosition inputPosition;
    public final PositionSource positions;
    public final ReaderLocation target;
    public final db0 onJumpTo;
    public final q01 input;
    public final sa0 onOpenContents;
    public final sa0 onShowHints;
    public final sa0 onReturnToShelf;
    public final db0 onOpenBookmark;
    public final db0 onDeleteBookmark;
    public final String percentText;
    public final String pageText;

    public InsertPanelContent(zl colors, q01 screen, sa0 onDismiss, ReaderSettings settings, db0 onSettingsChange,
            sa0 onSettingsHints, boolean canAddBookmark, boolean placeBookmarked, sa0 onRemoveBookmark,
            sa0 onAddBookmark, List bookmarks,
            ReadingPosition inputPosition, PositionSource positions, ReaderLocation target, db0 onJumpTo, q01 input,
            sa0 onOpenContents, sa0 onShowHints, sa0 onReturnToShelf, db0 onOpenBookmark, db0 onDeleteBookmark,
            String percentText, String pageText) {
        this.colors = colors;
        this.screen = screen;
        this.onDismiss = onDismiss;
        this.settings = settings;
        this.onSettingsChange = onSettingsChange;
        this.onSettingsHints = onSettingsHints;
        this.canAddBookmark = canAddBookmark;
        this.placeBookmarked = placeBookmarked;
        this.onRemoveBookmark = onRemoveBookmark;
        this.onAddBookmark = onAddBookmark;
        this.bookmarks = bookmarks;
        this.inputPosition = inputPosition;
        this.positions = positions;
        this.target = target;
        this.onJumpTo = onJumpTo;
        this.input = input;
        this.onOpenContents = onOpenContents;
        this.onShowHints = onShowHints;
        this.onReturnToShelf = onReturnToShelf;
        this.onOpenBookmark = onOpenBookmark;
        this.onDeleteBookmark = onDeleteBookmark;
        this.percentText = percentText;
        this.pageText = pageText;
    }

    /** As the content of a box with constraints: the box's maximum size decides the layout. */
    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ConstraintsScope scope = (ConstraintsScope) scopeArg;
        yb0 composer = (yb0) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 6) == 0) {
            changed |= composer.f(scope) ? 4 : 2;
        }
        if (composer.S(changed & 1, (changed & 0x13) != 18)) {
            compose(composer, scope.maxWidth(), scope.maxHeight());
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Without a scope the panel has the window to itself, so the window's size decides the layout. */
    @Override
    public Object g(Object composerArg, Object changedArg) {
        yb0 composer = (yb0) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            Configuration configuration = Resources.getSystem().getConfiguration();
            compose(composer, configuration.screenWidthDp, configuration.screenHeightDp);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }

    // Two menu columns from 560 wide, compact spacing under 620 tall, narrow padding under 340 wide.
    private void compose(yb0 composer, float maxWidth, float maxHeight) {
        InsertScreen current = (InsertScreen) screen.getValue();
        boolean twoColumns = maxWidth >= 560.0F && current == InsertScreen.MENU;
        boolean compactPanel = maxHeight < 620.0F;
        float horizontalPadding = maxWidth < 340.0F ? 20.0F : 26.0F;
        float verticalPadding = compactPanel ? 14.0F : 18.0F;
        EmptyMarker empty = ro.a;
        hy0 sized = oo1.A(oo1.i0(twoColumns ? 620.0F : 420.0F).c(oo1.u), 0.0F, 1);
        ng shape = ng.e;
        hy0 paper = x4.k(x4.n(i00.L(sized, 18.0F, shape, 0L, 0L, 28), shape), colors.p, nj0.z);
        Object sourceState = composer.P();
        if (sourceState == empty) {
            sourceState = new uz0();
            composer.k0(sourceState);
        }
        Object consumeClick = composer.P();
        if (consumeClick == empty) {
            consumeClick = new y1(7);
            composer.k0(consumeClick);
        }
        // Taps on the paper are consumed by an empty click; the padding is inside the scroll.
        hy0 paperModifier = oo1.H(x4.M(m82.K(SnapshotUtils.clickableWithDefaults(paper, (uz0) sourceState, null, false,
                (sa0) consumeClick, 28), "reader_paper_insert"), x4.H(composer)), horizontalPadding, verticalPadding,
                horizontalPadding, verticalPadding);
        float spacing = compactPanel ? 12.0F : 16.0F;
        startColumn(composer, new zb(spacing, new ArrangementAlignment(0)), v2.s, paperModifier);
        // The compact menu leaves the header out to save height.
        if (current == InsertScreen.MENU && compactPanel) {
            composer.b0(-277084599);
        } else {
            composer.b0(-271364510);
            Object back = remember(composer, composer.f(screen), 0, null, null);
            SnapshotUtils.InsertHeader(current, onDismiss, (sa0) back, composer, 0);
        }
        composer.p(false);
        switch (current) {
            case MENU:
                composer.b0(-271108884);
                menu(composer, twoColumns, compactPanel, spacing);
                composer.p(false);
                break;
            case SETTINGS:
                composer.b0(-268445519);
                SnapshotUtils.ReaderSettingsContent(settings, onSettingsChange, onSettingsHints, composer, 0);
                SnapshotUtils.BookmarksFooter(onDismiss, composer, 0);
                composer.p(false);
                break;
            case BOOKMARKS:
                composer.b0(-268202975);
                bookmarksScreen(composer);
                composer.p(false);
                break;
            case PROGRESS:
                composer.b0(-266595532);
                progressScreen(composer, compactPanel);
                composer.p(false);
                break;
        }
        composer.p(true);
    }

    private void menu(yb0 composer, boolean twoColumns, boolean compactPanel, float spacing) {
        zb sectionArrangement = new zb(spacing, new ArrangementAlignment(0));
        if (twoColumns) {
            composer.b0(-269452833);
            startRow(composer, new zb(26.0F, new ArrangementAlignment(0)), v2.p, oo1.u);
            // The left column gets weight 1.05 against 1.0, so it takes slightly more width.
            startColumn(composer, sectionArrangement, v2.s, new um0(1.05F, true));
            positionSection(composer, compactPanel);
            composer.p(true);
            startColumn(composer, sectionArrangement, v2.s, new um0(1.0F, true));
            navigationSection(composer, compactPanel);
            composer.p(true);
            composer.p(true);
        } else {
            composer.b0(-269157062);
            startColumn(composer, sectionArrangement, v2.s, ey0.a);
            positionSection(composer, compactPanel);
            composer.p(true);
            startColumn(composer, sectionArrangement, v2.s, ey0.a);
            navigationSection(composer, compactPanel);
            composer.p(true);
        }
        composer.p(false);
        SnapshotUtils.ReaderDivider(0, composer);
        startRow(composer, new zb(10.0F, new ArrangementAlignment(0)), v2.q, oo1.u);
        // The read row takes the rest of the width; the shelf button sits after it.
        SnapshotUtils.ActionRow(vy.I(R.string.insert_read, composer), "reader_insert_dismiss", onDismiss, IconType.Forward,
                new um0(1.0F, true), false, true, composer, 0, 32);
        SnapshotUtils.ReaderIconButton(IconType.Back, vy.I(R.string.insert_shelf, composer), "reader_return_to_shelf",
                onReturnToShelf, false, 0L, composer, 0, 48);
        composer.p(true);
    }

    private void positionSection(yb0 composer, boolean compactPanel) {
        ReadingPosition place = positions.currentPosition;
        SnapshotUtils.ReadingPlace(place, placeBookmarked, compactPanel, false, composer, 0, 0);
        Object openProgress = remember(composer, composer.f(screen) | composer.h(positions), 3, null, null);
        SnapshotUtils.ProgressSection(place.progress, compactPanel, (sa0) openProgress, composer, 0);
    }

    private void navigationSection(yb0 composer, boolean compactPanel) {
        SnapshotUtils.TableOfContentsButton(onOpenContents, compactPanel, composer, 0);
        Object openSettings = remember(composer, composer.f(screen), 1, null, null);
        SnapshotUtils.InsertOptionCard(vy.I(R.string.insert_settings, composer), vy.I(R.string.insert_appearance, composer),
                IconType.Forward, "reader_insert_settings", oo1.u, false, compactPanel, (sa0) openSettings, composer, 0,
                0x20);
        Object openBookmarks = remember(composer, composer.f(screen), 2, null, null);
        String bookmarkCount = bookmarks.isEmpty() ? vy.I(R.string.insert_no_bookmarks, composer)
                : String.valueOf(bookmarks.size());
        SnapshotUtils.InsertOptionCard(vy.I(R.string.insert_bookmarks, composer), bookmarkCount, IconType.Bookmarks,
                "reader_insert_bookmarks", oo1.u, false, compactPanel, (sa0) openBookmarks, composer, 0, 0x20);
        if (onShowHints == null) {
            composer.b0(-1394025771);
        } else {
            composer.b0(-1394025770);
            SnapshotUtils.ActionRow(vy.I(R.string.rc1_show_hints, composer), "reader_insert_hints", onShowHints,
                    IconType.Contents, null, false, false, composer, 0, 112);
        }
        composer.p(false);
    }

    private void bookmarksScreen(yb0 composer) {
        // When a bookmark can be added the row adds or removes the current place; otherwise a
        // hint to return to the text is shown.
        if (canAddBookmark) {
            composer.b0(-268193799);
            int label = placeBookmarked ? R.string.insert_remove_current : R.string.insert_add_bookmark;
            SnapshotUtils.ActionRow(vy.I(label, composer), "reader_add_bookmark",
                    placeBookmarked ? onRemoveBookmark : onAddBookmark, placeBookmarked ? IconType.Minus : IconType.Plus,
                    null, false, true, composer, 0, 0x30);
        } else {
            composer.b0(-267827534);
            text(composer, vy.I(R.string.insert_bookmark_return_to_text, composer), colors.q,
                    ((e92) composer.j(g92.a)).j);
        }
        composer.p(false);
        if (bookmarks.isEmpty()) {
            composer.b0(-267556315);
            startColumn(composer, new zb(16.0F, new ArrangementAlignment(0)), v2.t, oo1.G(oo1.u, 0.0F, 20.0F, 1));
            SnapshotUtils.ReaderIcon(IconType.Bookmarks, oo1.U(ey0.a, 42.0F), colors.s, composer, 0, 0);
            u42.b(vy.I(R.string.insert_no_bookmarks, composer), null, colors.q, 0L, null, ee1.a, 0L, new l22(3), 0L, 0,
                    false, 0, 0, ((e92) composer.j(g92.a)).h, composer, 0, 0, 129914);
            composer.p(true);
        } else {
            composer.b0(-277084599);
        }
        composer.p(false);
        composer.b0(2069599254);
        for (Object item : bookmarks) {
            Bookmark bookmark = (Bookmark) item;
            Object open = remember(composer, composer.f(onOpenBookmark) | composer.h(bookmark), 9, onOpenBookmark,
                    bookmark);
            Object delete = remember(composer, composer.f(onDeleteBookmark) | composer.h(bookmark), 9, onDeleteBookmark,
                    bookmark);
            SnapshotUtils.BookmarkRow(bookmark, (sa0) open, (sa0) delete, composer, 0);
        }
        composer.p(false);
        SnapshotUtils.BookmarksFooter(onDismiss, composer, 0);
    }

    private void progressScreen(yb0 composer, boolean compactPanel) {
        gz1 typography = g92.a;
        text(composer, vy.I(R.string.insert_preview_position, composer), colors.q, ((e92) composer.j(typography)).k);
        boolean inputsChanged = composer.h(positions) | composer.f(input);
        Object onRuler = remember(composer, inputsChanged, 4, null, null);
        SnapshotUtils.ProgressRuler(inputPosition.progress, compactPanel, (db0) onRuler, composer, 0, 0);
        SnapshotUtils.ReadingPlace(inputPosition, false, true, compactPanel, composer, 0, 0);
        startRow(composer, new zb(20.0F, new ArrangementAlignment(0)), v2.p, oo1.u);
        Object onPercent = remember(composer, inputsChanged, 5, null, null);
        SnapshotUtils.LabeledTextField(vy.I(R.string.insert_percent, composer), percentText, "reader_progress_percent",
                new um0(1.0F, true), 0, (db0) onPercent, composer, 0, 0x10);
        Object onPage = remember(composer, inputsChanged, 6, null, null);
        SnapshotUtils.LabeledTextField(vy.I(R.string.insert_page, composer), pageText, "reader_progress_page",
                new um0(1.0F, true), 3, (db0) onPage, composer, 0, 0);
        composer.p(true);
        Integer pageCount = positions.currentPosition.pageCount;
        // While pages are still counted, a note says how many are known so far.
        if (pageCount == null || positions.pagePositions.size() < pageCount) {
            composer.b0(-265606384);
            text(composer, vy.J(R.string.insert_pagination_pending, new Object[]{positions.pagePositions.size()}, composer),
                    colors.q, ((e92) composer.j(typography)).l);
        } else {
            composer.b0(-277084599);
        }
        composer.p(false);
        // Without a target an error is shown and the go row is disabled below.
        if (target == null) {
            composer.b0(-265369575);
            text(composer, vy.I(R.string.insert_invalid_position, composer), m82.e(4290386458L),
                    ((e92) composer.j(typography)).k);
        } else {
            composer.b0(-277084599);
        }
        composer.p(false);
        startRow(composer, new zb(8.0F, new ArrangementAlignment(0)), v2.p, oo1.u);
        Object onStart = remember(composer, inputsChanged, 7, null, null);
        SnapshotUtils.ActionRow(vy.I(R.string.insert_start, composer), "reader_progress_start", (sa0) onStart, null, null,
                false, false, composer, 0, 120);
        SnapshotUtils.ActionRow(vy.I(R.string.insert_toc_short, composer), "reader_progress_toc", onOpenContents, null, null,
                false, false, composer, 0, 120);
        Object onEnd = remember(composer, inputsChanged, 8, null, null);
        SnapshotUtils.ActionRow(vy.I(R.string.insert_end, composer), "reader_progress_end", (sa0) onEnd, null, null,
                false, false, composer, 0, 120);
        composer.p(true);
        SnapshotUtils.ReaderDivider(0, composer);
        Object onConfirm = remember(composer, composer.h(target) | composer.f(onJumpTo), 9, onJumpTo, target);
        SnapshotUtils.ActionRow(vy.I(R.string.insert_confirm, composer), "reader_progress_confirm", (sa0) onConfirm,
                IconType.Check, oo1.u, target != null, true, composer, 0, 0);
        SnapshotUtils.ActionRow(vy.I(R.string.insert_cancel, composer), "reader_progress_cancel", onDismiss, null, oo1.u,
                false, false, composer, 0, 104);
    }

    // The action of this kind, remembered and made anew when changed is true.
    private Object remember(yb0 composer, boolean changed, int kind, db0 callback, Object value) {
        Object action = composer.P();
        if (changed || action == ro.a) {
            action = new InsertPanelAction(kind, screen, input, positions, callback, value);
            composer.k0(action);
        }
        return action;
    }

    private static void text(yb0 composer, String text, long color, m52 style) {
        u42.b(text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
    }

    // Starts a column node; the caller ends it with composer.p(true).
    private static void startColumn(yb0 composer, ac arrangement, ge alignment, hy0 modifier) {
        km policy = im.a(arrangement, alignment, composer, 0);
        startNode(composer, policy, modifier);
    }

    // Starts a row node; the caller ends it with composer.p(true).
    private static void startRow(yb0 composer, Object arrangement, he alignment, hy0 modifier) {
        ap1 policy = zo1.a(arrangement, alignment, composer, 0);
        startNode(composer, policy, modifier);
    }

    private static void startNode(yb0 composer, Object policy, hy0 modifier) {
        int keyHash = Long.hashCode(composer.T);
        xa1 locals = composer.l();
        hy0 materialized = mj0.I(composer, modifier);
        composer.e0();
        if (composer.S) {
            composer.k(ko.b);
        } else {
            composer.n0();
        }
        ke2.d(ko.e, composer, policy);
        ke2.d(ko.d, composer, locals);
        eg1.s(keyHash, composer, ko.f, composer, ko.g);
        ke2.d(ko.c, composer, materialized);
    }
}
