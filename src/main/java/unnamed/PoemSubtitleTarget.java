/*
 * Carries the open PoemState whose header lines receive this subtitle text.
 */
package unnamed;

/**
 * Text that becomes a header line (subtitle) of a poem.
 */
public final class PoemSubtitleTarget implements ContentTarget {
    public final PoemState poem;

    public PoemSubtitleTarget(PoemState poem) {
        this.poem = poem;
    }
}
