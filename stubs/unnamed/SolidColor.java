// Stand-in for Compose's boxed Color and the text ColorStyle made from it: one packed color.
package unnamed;

public final class SolidColor implements ColorSource {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }

    public static boolean valuesEqual(long first, long second) {
        return first == second;
    }

    @Override
    public long color() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SolidColor && ((SolidColor) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
