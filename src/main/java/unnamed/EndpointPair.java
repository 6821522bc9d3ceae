/*
 * An immutable pair of page faces. Nothing is checked, so a missing face is held as null.
 */
package unnamed;

/** The faces shown on the left (first) and right (second) page of the book; either may be null. */
public final class EndpointPair {
    public final Annotation first;
    public final Annotation second;

    public EndpointPair(Annotation first, Annotation second) {
        this.first = first;
        this.second = second;
    }
}
