// Stand-in for a boxed Compose Alignment as a modifier element holds it: value is the alignment.
package unnamed;

public final class BoxAlignment implements x2 {
    public final Alignment2 value;

    public BoxAlignment(Alignment2 value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxAlignment && ((BoxAlignment) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    /** Also usable where the obfuscated Alignment (x2) is asked for: aligns by the boxed value. */
    @Override
    public long a(long size, long space, Object layoutDirection) {
        return value.align(size, space, (LayoutDir) layoutDirection);
    }
}
