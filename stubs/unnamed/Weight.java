// Stand-in for Compose's FontWeight as the font matcher and typeface resolvers use it: a weight from 1 to 1000, compared by value.
package unnamed;

public final class Weight implements Comparable<Weight> {
    public static final Weight NORMAL = new Weight(400);
    public static final Weight MEDIUM = new Weight(500);

    public final int value;

    public Weight(int value) {
        // No range check, unlike Compose's FontWeight, which throws for a weight outside 1 to
        // 1000.
        this.value = value;
    }

    @Override
    public int compareTo(Weight other) {
        return Integer.compare(value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Weight && value == ((Weight) other).value);
    }

    @Override
    public int hashCode() {
        return value;
    }
}
