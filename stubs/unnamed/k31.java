// Stand-in for Compose's Size value class under its obfuscated name: a packs width (high 32 bits) and height as floats.
package unnamed;

public final class k31 {
    public final long a;

    public k31(long a) {
        this.a = a;
    }

    /** equals-impl0: two packed sizes are equal. */
    public static boolean b(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k31 && ((k31) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
