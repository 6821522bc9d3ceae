/*
 * Immutable PageContent for a cover page. All three fields are fixed at construction, and info may
 * be null.
 */
package unnamed;

/** A cover page of the book: its side, whether it shows as the front anyway, and its chapter info (may be null). */
public final class CoverPage extends PageContent {
    public final CoverSide side;
    public final boolean forceFront;
    public final CoverInfo info;

    public CoverPage(CoverSide side, boolean forceFront, CoverInfo info) {
        this.side = side;
        this.forceFront = forceFront;
        this.info = info;
    }
}
