/*
 * Bundles what an annotation needs to know about one cover face. All four fields are final and set
 * once: plain marks the inner side of the board, and label may be absent when no page was
 * rendered.
 */
package unnamed;

/**
 * A cover of the book as a page face: the cover it belongs to (style), its rendered page if any
 * (label), whether it is the plain inner side of the board, and which cover it is (anchor).
 */
public final class SpanAnnotation implements Annotation {
    public final BookCover style;
    public final Label label;
    public final boolean plain;
    public final CoverSide anchor;

    public SpanAnnotation(BookCover style, Label label, boolean plain, CoverSide anchor) {
        this.style = style;
        this.label = label;
        this.plain = plain;
        this.anchor = anchor;
    }
}
