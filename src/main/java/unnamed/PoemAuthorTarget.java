/*
 * Carries the open PoemState that text aimed at the poem's author lines belongs to.
 */
package unnamed;

/**
 * Text that becomes an author line of a poem.
 */
public final class PoemAuthorTarget implements ContentTarget {
    public final PoemState poem;

    public PoemAuthorTarget(PoemState poem) {
        this.poem = poem;
    }
}
