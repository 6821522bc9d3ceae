/*
 * Builds a Spannable for one block by walking its inline node tree depth first. Leaf text is
 * appended and given a typeface span when the inherited style bits call for one. Container nodes
 * pass a widened style down. For links, struck-through text and right-to-left emphasis, they also
 * wrap whatever their children appended in a single span.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;

/**
 * Turns a block's inline nodes into styled text for its StaticLayout: strong and emphasised text in
 * the bundled bold and italic faces, struck-through text struck, links underlined. The text is the
 * same as BlockTexts.nodesText, so line offsets stay block character offsets.
 */
public final class TextRuns {
    /**
     * Style bits combine, so strong text inside emphasis gets 1 | 2 = 3, the bold italic face.
     */
    private static final int BOLD = 1;
    private static final int ITALIC = 2;

    private TextRuns() {
    }

    public static void append(SpannableStringBuilder out, PageSettings fonts, boolean rtl, TextNode node) {
        append(out, fonts, rtl, node, 0);
    }

    private static void append(SpannableStringBuilder out, PageSettings fonts, boolean rtl, TextNode node, int style) {
        // start marks where this node's text begins, so a container's span covers exactly what its
        // children added.
        int start = out.length();
        if (node instanceof TextValue || node instanceof ImageNode) {
            String text = node instanceof TextValue ? ((TextValue) node).value : ((ImageNode) node).alt;
            // Null or empty text adds nothing and sets no span, so an image without alt text
            // leaves nothing in the line.
            if (text == null || text.isEmpty()) {
                return;
            }
            out.append(text);
            if (style != 0) {
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text that is appended
                // later at its end.
                out.setSpan(new TypefaceSpan(fonts.typeface((style & BOLD) != 0, (style & ITALIC) != 0)), start, out.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else if (node instanceof StrongNode) {
            appendAll(out, fonts, rtl, ((StrongNode) node).children, style | BOLD);
        } else if (node instanceof EmphasisNode) {
            // The bundled italic face has no right-to-left glyphs, so such text is slanted instead,
            // leaning with the reading direction.
            appendAll(out, fonts, rtl, ((EmphasisNode) node).children, rtl ? style : style | ITALIC);
            // The length check skips the span when the children produced no text, which avoids
            // zero-length spans.
            if (rtl && out.length() > start) {
                out.setSpan(new BaselineSkewSpan(0.25F, 1), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else if (node instanceof Strikethrough) {
            appendAll(out, fonts, rtl, ((Strikethrough) node).children, style);
            if (out.length() > start) {
                out.setSpan(new StrikethroughSpan(), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else if (node instanceof LinkNode) {
            appendAll(out, fonts, rtl, ((LinkNode) node).children, style);
            if (out.length() > start) {
                out.setSpan(new UnderlineSpan(), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else if (node instanceof StyledNode) {
            // A named style changes nothing here, and its children keep the inherited bits; node
            // types not listed append nothing.
            appendAll(out, fonts, rtl, ((StyledNode) node).children, style);
        }
    }

    private static void appendAll(SpannableStringBuilder out, PageSettings fonts, boolean rtl, Iterable children, int style) {
        for (Object child : children) {
            append(out, fonts, rtl, (TextNode) child, style);
        }
    }
}
