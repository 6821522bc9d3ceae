/*
 * Immutable triple that overrides neither equals nor hashCode, so two keys are equal only when
 * they are the same instance.
 */
package unnamed;

/** A segment's anchor: the TOC target id, the location it was reached from and the target's location. */
public final class AnchorKey {
    public final String a;
    public final BookLocation b;
    public final BookLocation c;

    public AnchorKey(String a, BookLocation b, BookLocation c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
