package unnamed;

import java.util.List;

/**
 * Content of the reader's page panel (shown while the overlay is open and the position panel has
 * a target): a layer over the whole reader, inside the window insets, whose tap closes the panel,
 * with the insert panel (SnapshotUtils.InsertPanel) on it: bookmarks of the book (add, toggle on
 * this page, open, remove), appearance, the position within the pages the target holds, the
 * contents (a list of the book's chapters whose entries open them) and the way back to the shelf.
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
        Object rememberedContents = composer.rememberedValue();
        MutableState contentsShown;
        if (rememberedContents instanceof MutableState) {
            contentsShown = (MutableState) rememberedContents;
        } else {
            contentsShown = ContinuationsKt.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(contentsShown);
        }
        Computation close = new StateActions(overlayOpen, 21);
        Modifier2 panel = Lookup.padding(Lookup.fillMaxSize(EmptyModifier.INSTANCE), density.toDp(left), density.toDp(top), density.toDp(right), density.toDp(bottom), 0);
        Modifier2 dismissible = ModifierExt.clickable(panel, true, null, null, close, 0);
        PageJumpTarget target = (PageJumpTarget) jumpTarget.getValue();
        PositionSource positions = positions(target);
        Bookmark here = bookmarkAt(positions.currentPosition.location);
        Builders.box(dismissible, composer, () -> {
            if ((Boolean) contentsShown.getValue()) {
                contents(composer, contentsShown);
                return;
            }
            Mapper openBookmark = value -> {
                Bookmark bookmark = (Bookmark) value;
                open(new BookLocation(bookmark.charOffset, bookmark.globalOffset, bookmark.blockId));
                return kotlin.Unit.INSTANCE;
            };
            Mapper jumpTo = value -> {
                ReaderLocation location = (ReaderLocation) value;
                open(new BookLocation(location.charOffset, location.globalOffset, location.blockId));
                return kotlin.Unit.INSTANCE;
            };
            Computation toggleBookmark = () -> here != null ? onBookmarkRemove.invoke(here) : onAddBookmark.compute();
            Computation showContents = () -> {
                contentsShown.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            };
            // InsertPanel hands its arguments on to ReaderInsertPanel by role: the remove, open and
            // shelf actions, the contents button and the bookmark flags stand where it passes them.
            SnapshotUtils.InsertPanel(settings, ReaderComposables.callback(onSettingsChange), bookmarks, ReaderComposables.action(onAddBookmark),
                    ReaderComposables.callback(onBookmarkRemove), ReaderComposables.callback(openBookmark), ReaderComposables.action(onExit),
                    ReaderComposables.action(close), ReaderComposables.action(showContents), null, positions, ReaderComposables.callback(jumpTo),
                    UiModifier.of(Lookup.padding(EmptyModifier.INSTANCE, 12.0F, 24.0F, 0)), here != null, ReaderComposables.action(toggleBookmark), true, InsertScreen.MENU, null,
                    (yb0) composer, 0);
        });
        return kotlin.Unit.INSTANCE;
    }

    /** Opens the book at location; the overlay closes with the commit. */
    private void open(BookLocation location) {
        ReaderPageStateUtils.openPage(book, location, snapshotState, overlayOpen, revision);
    }

    /** The book's chapters (its contents entries and their children), one row each; a row opens its chapter. */
    private void contents(Composer composer, MutableState contentsShown) {
        java.util.ArrayList<BookTocEntry> entries = new java.util.ArrayList<>();
        for (Object entry : book.tableOfContents) {
            entries.add((BookTocEntry) entry);
            if (((BookTocEntry) entry).children != null) {
                for (Object child : ((BookTocEntry) entry).children) {
                    entries.add((BookTocEntry) child);
                }
            }
        }
        Modifier2 card = ModifierExt.background(Lookup.padding(Lookup.fillMaxSize(EmptyModifier.INSTANCE), 16.0F, 24.0F, 0), settings.theme == ReaderTheme.DARK ? 0xFF2B3138L << 32 : 0xFFF7F2E8L << 32,
                Equality.rectangleShape);
        Builders.box(card, composer, () -> {
            for (int i = 0; i < entries.size(); i++) {
                BookTocEntry entry = entries.get(i);
                Computation openEntry = () -> {
                    contentsShown.setValue(Boolean.FALSE);
                    if (entry.location != null) {
                        open(entry.location);
                    }
                    return kotlin.Unit.INSTANCE;
                };
                ReaderComposables.panelButton(entry.title, "reader_contents_" + i, openEntry, IconType.Forward,
                        Lookup.padding(EmptyModifier.INSTANCE, 16.0F, 16.0F + 64.0F * i, 16.0F, 0.0F, 0), true, false, composer, 0, 0);
            }
        });
    }

    /** The pages of the target as positions, the current one where the reader's place is. */
    private PositionSource positions(PageJumpTarget target) {
        List<PageLayout> pages = target != null ? target.request.pages : java.util.Collections.emptyList();
        ReadingProgress progress = (ReadingProgress) progressState.getValue();
        java.util.ArrayList<ReadingPosition> positions = new java.util.ArrayList<>();
        Integer count = target != null && target.request.paginationComplete ? pages.size() : null;
        ReadingPosition current = null;
        for (int i = 0; i < pages.size(); i++) {
            PageLayout page = pages.get(i);
            BookLocation start = page.start;
            ReadingPosition position = new ReadingPosition(new ReaderLocation(start.blockId, start.charOffset, start.fallbackGlobalOffset),
                    pages.size() > 1 ? (float) i / (pages.size() - 1) : 0.0F, i + 1, count, page.title);
            positions.add(position);
            BookLocation place = progress.location;
            if (current == null && (place == null ? i == 0 : place.fallbackGlobalOffset < page.end.fallbackGlobalOffset || i == pages.size() - 1)) {
                current = position;
            }
        }
        if (current == null) {
            current = new ReadingPosition(new ReaderLocation(null, 0, 0L), progress.fraction, null, count, null);
        }
        return new PositionSource(current, positions);
    }

    /** The bookmark on the page that starts at location, or null. */
    private Bookmark bookmarkAt(ReaderLocation location) {
        PageJumpTarget target = (PageJumpTarget) jumpTarget.getValue();
        if (target == null) {
            return null;
        }
        for (PageLayout page : (List<PageLayout>) target.request.pages) {
            if (page.start.fallbackGlobalOffset == location.globalOffset) {
                for (Object item : bookmarks) {
                    Bookmark bookmark = (Bookmark) item;
                    if (bookmark.globalOffset >= page.start.fallbackGlobalOffset && bookmark.globalOffset < page.end.fallbackGlobalOffset) {
                        return bookmark;
                    }
                }
            }
        }
        return null;
    }
}
