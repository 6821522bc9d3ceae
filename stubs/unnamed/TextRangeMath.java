// Stand-in for Compose's TextRange.min/max: the smaller and larger end of a packed range (start high 32 bits, end low 32 bits).
package unnamed;

public final class TextRangeMath {
    private TextRangeMath() {
    }

    public static int min(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    public static int max(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }
}
