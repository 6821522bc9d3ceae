// Stand-in for Compose's androidx.compose.ui.text.font.FontWeight: a font weight from 1 to 1000.
package unnamed;

public final class FontWeight implements Comparable<FontWeight> {
    /**
     * Only three named weights are defined here; Compose's FontWeight also names W100 through W900
     * and Thin through Black.
     */
    public static final FontWeight NORMAL = new FontWeight(400);
    public static final FontWeight MEDIUM = new FontWeight(500);
    public static final FontWeight BOLD = new FontWeight(700);

    public final int weight;

    public FontWeight(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.weight = weight;
    }

    @Override
    public int compareTo(FontWeight other) {
        return Integer.compare(this.weight, other.weight);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof FontWeight && this.weight == ((FontWeight) other).weight);
    }

    @Override
    public int hashCode() {
        return this.weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + this.weight + ")";
    }
}
