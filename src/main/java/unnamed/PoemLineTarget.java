/*
 * Holds the poem and not a stanza, so its text goes to whichever stanza PoemState has open at that
 * moment.
 */
package unnamed;

/**
 * Text that becomes a verse line of a poem's current stanza.
 */
public final class PoemLineTarget implements ContentTarget {
    public final PoemState poem;

    public PoemLineTarget(PoemState poem) {
        this.poem = poem;
    }
}
