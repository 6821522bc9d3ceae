/*
 * Wraps a single non-null Label as an Annotation. Its equality, hash code and string form come
 * from that label alone, so two pages with equal labels behave as the same key.
 */
package unnamed;

public final class Page implements Annotation {
    public final Label surface;

    public Page(final Label surface) {
        surface.getClass();
        this.surface = surface;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof Page)) {
                return false;
            }
            if (!Equality.equal(this.surface, ((Page)o).surface)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.surface.hashCode();
    }

    @Override
    public final String toString() {
        return "Page(surface=" + this.surface + ")";
    }
}
