// Stand-in for Compose's Offset, boxed: x and y float bits packed high and low.
package unnamed;

public final class Geometry {
    public final long packed;

    public Geometry(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Geometry && ((Geometry) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
