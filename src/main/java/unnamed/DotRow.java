/*
 * An immutable value of four fields. It validates nothing, so an activeCount above count, or a
 * negative radius, is kept exactly as given.
 */
package unnamed;

/** The progress dots under a page: how many, how many are filled, their radius and centre spacing. */
public final class DotRow {
    public final int count;
    public final int activeCount;
    public final float radius;
    public final float spacing;

    public DotRow(int count, int activeCount, float radius, float spacing) {
        this.count = count;
        this.activeCount = activeCount;
        this.radius = radius;
        this.spacing = spacing;
    }
}
