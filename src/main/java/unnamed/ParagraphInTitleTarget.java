/*
 * A ContentTarget that only carries the title state it was built with.
 */
package unnamed;

/**
 * Text that becomes a line of a poem's title.
 */
public final class ParagraphInTitleTarget implements ContentTarget {
    public final TitleState title;

    public ParagraphInTitleTarget(TitleState title) {
        this.title = title;
    }
}
