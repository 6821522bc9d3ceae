// Stand-in for Compose's PaddingValues: padding in dp on each side, as a lazy list's contentPadding takes it.
package unnamed;

public final class PaddingSpec {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingSpec(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PaddingSpec && ((PaddingSpec) other).start == start && ((PaddingSpec) other).top == top
                && ((PaddingSpec) other).end == end && ((PaddingSpec) other).bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
    }
}
