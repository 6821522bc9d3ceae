/*
 * Value type with two named instances; equals compares both fields, hashCode combines them as 31 *
 * motionType hash + flag hash, and toString names either constant or returns "Invalid". STATIC
 * hashes to 2 * 31 + 1237 = 1299 and ANIMATED to 31 + 1231 = 1262.
 */
package unnamed;

public final class TextMotion {
    public static final TextMotion STATIC = new TextMotion(2, false);
    public static final TextMotion ANIMATED = new TextMotion(1, true);
    public final int motionType;
    public final boolean isAnimated;

    public TextMotion(int motionType, boolean isAnimated) {
        this.motionType = motionType;
        this.isAnimated = isAnimated;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextMotion)) {
            return false;
        }
        TextMotion textMotion = (TextMotion) other;
        return this.motionType == textMotion.motionType && this.isAnimated == textMotion.isAnimated;
    }

    public final int hashCode() {
        int motionType = Integer.hashCode(this.motionType);
        return Boolean.hashCode(this.isAnimated) + (motionType * 31);
    }

    public final String toString() {
        // Matching is by value, so a new TextMotion(2, false) also prints as TextMotion.Static.
        if (equals(STATIC)) {
            return "TextMotion.Static";
        } else {
            return equals(ANIMATED) ? "TextMotion.Animated" : "Invalid";
        }
    }
}
