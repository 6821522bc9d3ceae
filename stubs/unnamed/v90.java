// Stand-in for Compose's FontWeight under its obfuscated name: a font weight from 1 to 1000 with the named weights the screens pick.
package unnamed;

public final class v90 implements Comparable<v90> {
    /** Normal (400). */
    public static final v90 j = new v90(400);
    /** Medium (500). */
    public static final v90 k = new v90(500);
    /** SemiBold (600). */
    public static final v90 m = new v90(600);

    public final int a;

    public v90(int weight) {
        // Unchecked here; Compose's FontWeight throws for a weight outside 1 to 1000.
        this.a = weight;
    }

    @Override
    public int compareTo(v90 other) {
        return Integer.compare(a, other.a);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof v90 && a == ((v90) other).a);
    }

    @Override
    public int hashCode() {
        return a;
    }
}
