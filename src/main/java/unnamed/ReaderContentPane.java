package unnamed;

import android.content.Context;

/**
 * The reader's page area. Once it is laid out, it remembers the book's pages (ReaderPages) for its
 * size, the text size and the reader's place, and draws the rendered page shown with PageDrawer;
 * taps on its sides turn the page. It applies each reader snapshot once (by revision): the pages
 * start again from the snapshot's progress, which is reported as the new page. It reports its
 * bounds and hosts the overlay and side layers.
 */
public final class ReaderContentPane {
    private ReaderContentPane() {
    }

    public static void content(String title, String authors, Modifier2 modifier, Layout4 spreadMode, BookDocument book, BookLocation location, PageStatus status,
            Mapper onPageChange, Integer pageOverride, int column, BookLocation target, float fontSize, ReaderSnapshot snapshot, Mapper onBounds, boolean enabled,
            PageTextInsets insets, ComposableBlock overlayContent, ComposableBlock sideContent, Composer composer) {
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
            LayoutKey key = new LayoutKey(width, height, PageMode.SINGLE, fontSize, 1.0F, Float.toString(scale), dark, scale, language, width, height,
                    insets.top / scale);
            long revision = snapshot != null ? snapshot.revision : 0L;
            if (pages == null || pages.book != book || !pages.key.equals(key) || pages.revision != revision) {
                // A snapshot's progress replaces the place the reader was given.
                ReadingProgress start = snapshot != null ? snapshot.progress : null;
                SegmentState segment = (SegmentState) (start != null
                        ? new PageRequestFactory(start.location, book, start.cover, start.tocEntryIndex, start.tocCharOffset, start.annotationLocation)
                        : new PageRequestFactory(location, book, status, pageOverride, column, target)).compute();
                String name = title != null ? title : "";
                pages = new ReaderPages(book, key, revision, segment, new PageSettings(context.getResources()), name, onPageChange);
            }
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
        Mapper drawPage = scope -> {
            if (shown != null) {
                drawShownPage((CanvasScope) scope, shown);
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
    public static void drawShownPage(CanvasScope scope, ReaderPages pages) {
        Label label = pages.shownPage();
        if (label == null) {
            return;
        }
        long size = scope.getSize();
        Rect2 bounds = new Rect2(0.0F, 0.0F, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size));
        PageDrawer.drawPage(scope, label, bounds, Side.SINGLE, 1.0F, true);
        pages.drawSelection(scope);
    }
}
