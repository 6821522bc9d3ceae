/*
 * Carries one jump request as five final fields that are set once and have no behaviour of their
 * own. Every field is a reference type, and a is a boxed Long, so any of them can hold null.
 */
package unnamed;

/**
 * A jump the reader is asked to make, field by field as the page manager reads it: a is the
 * request's page id (kept as the pending cursor while loading), b the reading progress to land on
 * (its location, TOC entry index and offset), c the TOC target id, d the location the jump was made
 * from and e the target's location when already known (else it is looked up by c in the TOC).
 */
public final class TargetSpec {
    public final Long a;
    public final ReadingProgress b;
    public final String c;
    public final BookLocation d;
    public final BookLocation e;

    public TargetSpec(Long a, ReadingProgress b, String c, BookLocation d, BookLocation e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
