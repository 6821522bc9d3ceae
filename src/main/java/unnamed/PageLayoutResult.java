/*
 * A plain immutable holder. pageInfo holds the placed PageFootnoteLayout values, while faces keeps
 * the requested references as FontFace.
 */
package unnamed;

import java.util.List;

/**
 * The footnotes of a page laid out: the references asked for, the placed notes, the height they
 * take at the page bottom, and whether they did not fit and cutting was not allowed.
 */
public final class PageLayoutResult {
    public final List<FontFace> faces;
    public final List<PageFootnoteLayout> pageInfo;
    public final float reservedHeight;
    public final boolean overflowed;

    public PageLayoutResult(List<FontFace> faces, List<PageFootnoteLayout> pageInfo, float reservedHeight, boolean overflowed) {
        this.faces = faces;
        this.pageInfo = pageInfo;
        this.reservedHeight = reservedHeight;
        this.overflowed = overflowed;
    }
}
