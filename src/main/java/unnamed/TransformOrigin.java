/*
 * Wraps a single packed long as a value object with matching equality, hashing and text, plus
 * static helpers that work on the raw long.
 */
package unnamed;

public final class TransformOrigin {
    public static final int DEFAULT = 0;
    /**
     * Built by packing 0.5f and 0.5f through TaskRunner.pack.
     */
    public static final long CENTER = TaskRunner.pack(0.5f, 0.5f);
    public final long packedValue;

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    public static String describe(long packedValue) {
        return ("TransformOrigin(packedValue=" + packedValue) + ')';
    }

    public TransformOrigin(long packedValue) {

        this.packedValue = packedValue;
    }

    @Override
    public final String toString() {
        return describe(this.packedValue);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        // Equality is only the packed long, so any two origins built from the same value are equal
        // and hash alike through Long.hashCode.
        if (other instanceof TransformOrigin) {
            long otherValue = ((TransformOrigin) other).packedValue;

            equal = this.packedValue == otherValue;

        } else {
            equal = false;
        }

        return equal;
    }
}
