/*
 * Ripple settings value whose color is always Color.UNSPECIFIED. Equality uses Color.valueEquals
 * on that color, the hash comes from it, and toString always reports rippleAlpha as null.
 */
package unnamed;

public final class RippleConfiguration {
    public final long color;

    public RippleConfiguration() {
        long j = Color.UNSPECIFIED;
        this.color = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RippleConfiguration) {
                if (Color.valueEquals(this.color, ((RippleConfiguration) obj).color)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = Color.STABILITY;
        // Multiplying by 31 follows the same folding pattern used for the other data classes here.
        return Long.hashCode(this.color) * 31;
    }

    @Override
    public final String toString() {
        return "RippleConfiguration(color=" + Color.valueToString(this.color) + ", rippleAlpha=null)";
    }
}
