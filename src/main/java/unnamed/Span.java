/*
 * Holds one horizontal pixel interval of a row as two floats that are fixed at construction.
 */
package unnamed;

/** A horizontal interval [start, end] of a row, in pixels. */
public final class Span {
    public final float start;
    public final float end;

    public Span(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
