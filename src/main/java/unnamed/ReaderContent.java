package unnamed;

import android.content.Context;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.List;

/**
 * The reader's page area. Once it is laid out, it remembers the book's pages (ReaderPages) for its
 * size, the text size, the spread mode and the reader's place, and draws the rendered page shown
 * with PageDrawer. It applies each reader snapshot once (by revision): the pages start again from
 * the snapshot's progress, which is reported as the new page. The finger turns the page (ReaderPages'
 * gestures): while a turn runs the page moves under the finger with its curl over the page beside
 * it, and the screen hears of the turn's start and end. A tap on a note link shows the note over the
 * page. Each page shown is reported: its place, its side and a picture of it for the shelf's
 * closing flight; each batch of pages laid out becomes the position panel's jump target. It reports
 * its bounds and hosts the overlay and side layers.
 */
public final class ReaderContent {
    private ReaderContent() {
    }

    public static void ReaderContent(String title, String authors, Modifier2 modifier, Layout4 spreadMode, ReadOnlyResult uiState, float pageMargin, float columnGap,
            BookDocument book, BookLocation location, PageStatus status, Mapper onPageChange, Integer pageOverride, int column, long layoutKey, float fontSize,
            boolean showChrome, boolean turnEnabled, List bookmarks, Mapper onPlace, Mapper onBookmarkRemove, Mapper onNoteTarget, Computation onTurnStart,
            Computation onTurnEnd, Computation onExit, Mapper onLink, Mapper onJumpTarget, ReaderSnapshot snapshot, Mapper onSnapshot, boolean enabled, Float turnProgress,
            boolean dragging, Mapper onBounds, Mapper onSide, Mapper onSession, boolean debug, PageTextInsets insets, ComposableBlock overlayContent,
            ComposableBlock sideContent, BookLocation target, Composer composer, int changed, int changed1, int changed2, int changed3) {
        composer.startReplaceGroup(-2058212372);
        Density density = (Density) composer.consume(CompositionLocalsKt.LocalDensity);
        Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        Object rememberedRevision = composer.rememberedValue();
        LongState appliedRevision;
        if (rememberedRevision instanceof LongState) {
            appliedRevision = (LongState) rememberedRevision;
        } else {
            appliedRevision = new LongState(0L);
            composer.updateRememberedValue(appliedRevision);
        }
        if (snapshot != null && snapshot.revision != appliedRevision.getLong()) {
            appliedRevision.setLong(snapshot.revision);
            ReadingProgress progress = snapshot.progress;
            CoroutineHelpers.sideEffect(() -> onPageChange.invoke(progress), composer);
        }
        // The area's size in pixels, packed as width and height, once it has been laid out.
        Object rememberedSize = composer.rememberedValue();
        MutableState size;
        if (rememberedSize instanceof MutableState) {
            size = (MutableState) rememberedSize;
        } else {
            size = ContinuationsKt.mutableStateOf(null);
            composer.updateRememberedValue(size);
        }
        Object rememberedPages = composer.rememberedValue();
        ReaderPages remembered = rememberedPages instanceof ReaderPages ? (ReaderPages) rememberedPages : null;
        ReaderPages pages = remembered;
        Long packedSize = (Long) size.getValue();
        if (packedSize != null) {
            int width = (int) (packedSize >> 32);
            int height = (int) (long) packedSize;
            float scale = density.getDensity();
            String language = book.metadata != null && book.metadata.language != null ? book.metadata.language : "en";
            // The reader theme of the view model's settings; SYSTEM follows the night mode as SystemBarStyle.auto does.
            ReaderTheme theme = ((ReaderSettings) ((LibraryImportViewModel) ((com.dorvivex.listai.ListaiApplication) context.getApplicationContext()).lazyGraph.getValue()).getReaderAppearance().getValue()).theme;
            boolean dark = theme == ReaderTheme.DARK || theme == ReaderTheme.SYSTEM && (Boolean) new IndexedFunction(22).invoke(context.getResources());
            // Without a chosen mode, a page area wider than high shows two pages side by side.
            PageMode mode = spreadMode == Layout4.SPREAD || spreadMode == null && width > height ? PageMode.SPREAD : PageMode.SINGLE;
            LayoutKey key = new LayoutKey(width, height, mode, fontSize, 1.0F, Float.toString(scale), dark, scale, language, width, height,
                    insets.top / scale);
            long revision = snapshot != null ? snapshot.revision : 0L;
            if (pages == null || pages.book != book || !pages.key.equals(key) || pages.revision != revision || pages.layoutKey != layoutKey) {
                // A snapshot's progress replaces the place the reader was given.
                ReadingProgress start = snapshot != null ? snapshot.progress : null;
                SegmentState segment = (SegmentState) (start != null
                        ? new PageRequestFactory(start.location, book, start.cover, start.tocEntryIndex, start.tocCharOffset, start.annotationLocation)
                        : new PageRequestFactory(location, book, status, pageOverride, column, target)).compute();
                String name = title != null ? title : "";
                pages = new ReaderPages(book, key, revision, segment, new PageSettings(context.getResources()), name, onPageChange);
                pages.layoutKey = layoutKey;
                pages.placeless = start == null && location == null;
                // The position panel returns to the place a link was followed from, else to where these pages began.
                JumpDestination destination = new JumpDestination(snapshot != null && snapshot.returnLocation != null ? snapshot.returnLocation : start != null ? start.location : location);
                pages.onPagesLaidOut = request -> onJumpTarget.invoke(new PageJumpTarget((PageRequest) request, destination));
            }
            ReaderPages current = pages;
            pages.onShown = label -> {
                onSide.invoke(BookSide.FRONT);
                onSession.invoke(new BookSnapshot(((Label) label).content.bitmap));
                PageLayout page = (PageLayout) CollectionUtils.getOrNull(current.shownIndex(), current.pages());
                if (page != null) {
                    onPlace.invoke(page.start);
                }
                return kotlin.Unit.INSTANCE;
            };
            pages.turnEnabled = turnEnabled;
            pages.onTurnStart = onTurnStart;
            pages.onTurnEnd = onTurnEnd;
            pages.onNoteTarget = onNoteTarget;
            pages.onExit = onExit;
            pages.bookmarks = bookmarks;
            pages.onBookmarkRemove = onBookmarkRemove;
            pages.onPageChange = onPageChange;
            pages.view = (android.view.View) composer.consume(ViewStorage.LocalView);
        }
        // The composer forgets (closes) the pages it replaces.
        if (pages != remembered || rememberedPages == ComposerSentinels.EMPTY) {
            composer.updateRememberedValue(pages);
        }
        ReaderPages shown = pages;
        Mapper onPlaced = bounds -> {
            Rect2 rect = (Rect2) bounds;
            int width = Math.round(rect.right - rect.left);
            int height = Math.round(rect.bottom - rect.top);
            if (width > 0 && height > 0) {
                size.setValue((long) width << 32 | height & 0xffffffffL);
            }
            return onBounds.invoke(bounds);
        };
        // While the book opens from the shelf (not when the reader is only rebuilt), the page fades in with the reveal.
        float alpha = turnProgress != null && !dragging ? turnProgress : 1.0F;
        Mapper drawPage = scope -> {
            if (shown != null) {
                drawShownPage((CanvasScope) scope, shown, alpha, debug);
            }
            return kotlin.Unit.INSTANCE;
        };
        Modifier2 page = Equality.onPositioned(Painters.applyDrawing((Modifier) modifier.then(EmptyModifier.INSTANCE), drawPage), onPlaced);
        if (shown != null && enabled) {
            page = PointerModifiers.pointerInput(page, shown, shown.tapHandler);
        }
        Builders.box(page, composer, () -> {
            overlayContent.invoke(composer, 0);
            if (enabled) {
                sideContent.invoke(composer, 0);
            }
        });
        composer.endReplaceGroup();
    }

    /**
     * Draws the page shown over the whole scope, once it is rendered: PageDrawer first paints the
     * paper in the page's colour (light or dark), then the transparent page bitmap over it, and
     * the text selected on it on top.
     */
    public static void drawShownPage(CanvasScope scope, ReaderPages pages, float alpha, boolean debug) {
        Label label = pages.shownPage();
        if (label == null) {
            return;
        }
        long size = scope.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        Rect2 bounds = new Rect2(0.0F, 0.0F, width, height);
        float offset = pages.turnOffset.getValue();
        Label beside = offset == 0.0F ? null : pages.pageBeside(offset < 0.0F ? 1 : -1);
        if (beside == null) {
            PageDrawer.drawPage(scope, label, bounds, Side.SINGLE, alpha, true);
        } else if (offset < 0.0F) {
            // Forward: the page shown leaves under the finger and uncovers the next one.
            PageDrawer.drawPage(scope, beside, bounds, Side.SINGLE, alpha, true);
            drawTurningPage(scope, label, bounds, Math.max(-width, offset), alpha);
        } else {
            // Back: the page before comes in over the one shown, its edge under the finger.
            PageDrawer.drawPage(scope, label, bounds, Side.SINGLE, alpha, true);
            drawTurningPage(scope, beside, bounds, Math.min(0.0F, offset - width), alpha);
        }
        pages.drawSelection(scope);
        Canvas canvas = CanvasAccess.nativeCanvas(scope.getDrawContext().getCanvas());
        Bookmark bookmark = pages.bookmarkShown();
        if (bookmark != null) {
            drawRibbon(canvas, width, ReaderPages.ribbonWidth(width));
        }
        String note = pages.shownNoteText();
        if (note != null) {
            drawNote(canvas, note, width, height, label.content.dark, scope.getDensity());
        }
        if (debug && label.content.info != null) {
            Paint outline = new Paint();
            outline.setStyle(Paint.Style.STROKE);
            float scale = width / label.content.info.pageWidthPx;
            for (Object link : label.content.g) {
                RectF area = ((NoteLinkArea) link).bounds;
                canvas.drawRect(area.left * scale, area.top * scale, area.right * scale, area.bottom * scale, outline);
            }
        }
    }

    /** The turning page, moved left by -offset, with its curl along the edge it turns on. */
    private static void drawTurningPage(CanvasScope scope, Label label, Rect2 bounds, float offset, float alpha) {
        Rect2 moved = new Rect2(bounds.left + offset, bounds.top, bounds.right + offset, bounds.bottom);
        PageDrawer.drawPage(scope, label, moved, Side.LEFT, alpha, true);
        float width = bounds.right - bounds.left;
        float progress = -offset / width;
        // The curl: the page's back, folded over along its edge, as wide as a third of the way it has gone.
        float fold = Math.min(moved.right - bounds.left, width * 0.33F * (1.0F - progress) * 4.0F * progress);
        if (fold > 1.0F) {
            Rect2 back = new Rect2(moved.right - fold, bounds.top, moved.right, bounds.bottom);
            PageDrawer.drawPageCurl(scope, back, Side.LEFT, label.content.dark ? PageDrawer.shadowColor : PageDrawer.whiteColor);
        }
    }

    private static void drawRibbon(Canvas canvas, float width, float ribbon) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFFC0392B);
        android.graphics.Path path = new android.graphics.Path();
        float left = width - ribbon * 1.5F;
        path.moveTo(left, 0.0F);
        path.lineTo(left + ribbon, 0.0F);
        path.lineTo(left + ribbon, ribbon * 1.5F);
        path.lineTo(left + ribbon / 2.0F, ribbon * 1.1F);
        path.lineTo(left, ribbon * 1.5F);
        path.close();
        canvas.drawPath(path, paint);
    }

    /** The note's whole text on a card over the lower part of the page; a tap anywhere closes it. */
    private static void drawNote(Canvas canvas, String note, float width, float height, boolean dark, float density) {
        float margin = 16.0F * density;
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(17.0F * density);
        paint.setColor(dark ? 0xFFE8E2D6 : 0xFF1E1E1E);
        int textWidth = (int) (width - 4.0F * margin);
        StaticLayout text = StaticLayout.Builder.obtain(note, 0, note.length(), paint, Math.max(1, textWidth)).setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
        float top = height - text.getHeight() - 3.0F * margin;
        Paint card = new Paint(Paint.ANTI_ALIAS_FLAG);
        card.setColor(dark ? 0xFF3A4350 : 0xFFF3EBD9);
        card.setShadowLayer(6.0F * density, 0.0F, 2.0F * density, 0x55000000);
        canvas.drawRoundRect(new RectF(margin, top, width - margin, height - margin), 12.0F * density, 12.0F * density, card);
        canvas.save();
        canvas.translate(2.0F * margin, top + margin);
        text.draw(canvas);
        canvas.restore();
    }
}
