package unnamed;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import java.util.List;

/**
 * The reader's page area. It applies each reader snapshot once (by revision) by reporting the
 * snapshot's progress as the new page, draws the book's text from the current location down the
 * page, reports its bounds, and hosts the overlay and side layers.
 */
public final class ReaderContentPane {
    /** Side margin of the text, in dp. */
    public static final float MARGIN_DP = 24.0F;
    /** At most this many characters are laid out for one page. */
    public static final int PAGE_CHARS = 6000;

    private ReaderContentPane() {
    }

    public static void content(String title, String authors, Modifier2 modifier, Layout4 spreadMode, BookDocument book, BookLocation location, PageStatus status,
            Mapper onPageChange, Integer pageOverride, float fontSize, ReaderSnapshot snapshot, Mapper onBounds, boolean enabled, PageTextInsets insets,
            ComposableBlock overlayContent, ComposableBlock sideContent, Composer composer) {
        composer.startReplaceGroup(-2058212372);
        Object remembered = composer.rememberedValue();
        LongState appliedRevision;
        if (remembered instanceof LongState) {
            appliedRevision = (LongState) remembered;
        } else {
            appliedRevision = new LongState(0L);
            composer.updateRememberedValue(appliedRevision);
        }
        if (snapshot != null && snapshot.revision != appliedRevision.getLong()) {
            appliedRevision.setLong(snapshot.revision);
            ReadingProgress progress = snapshot.progress;
            CoroutineHelpers.sideEffect(() -> onPageChange.invoke(progress), composer);
        }
        // A page override of 0 (or the front cover) shows the book's first page, with its title.
        BookLocation start = status == PageStatus.FRONT || (pageOverride != null && pageOverride == 0) ? null : location;
        String text = pageText(book, start, title, authors);
        Mapper drawPage = scope -> {
            drawText((DrawScope) scope, text, fontSize, insets.top);
            return kotlin.Unit.INSTANCE;
        };
        Modifier2 page = Equality.onPositioned(Painters.applyDrawing((Modifier) modifier.then(EmptyModifier.INSTANCE), drawPage), onBounds);
        Builders.box(page, composer, () -> {
            overlayContent.invoke(composer, 0);
            if (enabled) {
                sideContent.invoke(composer, 0);
            }
        });
        composer.endReplaceGroup();
    }

    /** The text from start on (the title page's heading first when start is null), paragraphs apart, cut at PAGE_CHARS. */
    public static String pageText(BookDocument book, BookLocation start, String title, String authors) {
        StringBuilder text = new StringBuilder();
        List<BlockNode> blocks = Clamps.flattenParagraphs(book);
        int first = 0;
        int offset = 0;
        if (start == null) {
            text.append(title == null ? "" : title);
            if (authors != null) {
                text.append('\n').append(authors);
            }
        } else {
            for (int i = 0; i < blocks.size(); i++) {
                if (blocks.get(i).id().equals(start.blockId)) {
                    first = i;
                    offset = start.charOffset;
                    break;
                }
            }
        }
        for (int i = first; i < blocks.size() && text.length() < PAGE_CHARS; i++) {
            String block = Equality.blockText(blocks.get(i));
            if (i == first && offset > 0) {
                block = block.substring(Math.min(offset, block.length()));
            }
            if (text.length() > 0) {
                text.append("\n\n");
            }
            text.append(block);
        }
        return text.length() > PAGE_CHARS ? text.substring(0, PAGE_CHARS) : text.toString();
    }

    /** Lays the text out at fontSize (sp) and draws the lines that fit, below the top inset. */
    public static void drawText(DrawScope scope, String text, float fontSize, float topInset) {
        Canvas canvas = scope.drawContext.canvas.nativeCanvas;
        long size = scope.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        float margin = scope.toPx(MARGIN_DP);
        int textWidth = (int) (width - 2.0F * margin);
        if (textWidth <= 0 || text.isEmpty()) {
            return;
        }
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(fontSize * scope.getDensity());
        paint.setColor(0xff1b1b1b);
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, textWidth).setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
        float top = topInset + margin;
        int lastLine = layout.getLineForVertical((int) (height - margin - top));
        // A line cut by the bottom edge is left for the next page.
        if (layout.getLineBottom(lastLine) > height - margin - top) {
            lastLine--;
        }
        if (lastLine < 0) {
            return;
        }
        canvas.save();
        canvas.translate(margin, top);
        canvas.clipRect(0.0F, 0.0F, textWidth, layout.getLineBottom(lastLine));
        layout.draw(canvas);
        canvas.restore();
    }
}
