/*
 * Immutable record of paragraph intrinsics with start and end indices, offering text output,
 * hashing and equality.
 */
package unnamed;

public final class ParagraphIntrinsicInfo {
    public final ParagraphIntrinsics intrinsics;
    public final int startIndex;
    public final int endIndex;

    public ParagraphIntrinsicInfo(ParagraphIntrinsics intrinsics, int startIndex, int endIndex) {

        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final String toString() {
        // Produces text like "ParagraphIntrinsicInfo(intrinsics=…, startIndex=0, endIndex=5)",
        // with appendClosing adding the last value and ')'.
        return Interpolation.appendClosing(new StringBuilder("ParagraphIntrinsicInfo(intrinsics=").append(this.intrinsics).append(", startIndex=").append(this.startIndex)
                .append(", endIndex="), this.endIndex, ')');
    }

    @Override
    public final int hashCode() {
        int result = this.intrinsics.hashCode() * 31;

        // Combines intrinsics' hash with startIndex under multiplier 31, then adds endIndex's
        // hash.
        result = Interpolation.combineInt(this.startIndex, result, 31);
        return Integer.hashCode(this.endIndex) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ParagraphIntrinsicInfo) {
                ParagraphIntrinsicInfo info = (ParagraphIntrinsicInfo) other;
                // intrinsics must be the same instance, not merely equal, while the two indices
                // compare by value. Equal infos still share a hash because identical instances
                // hash alike.
                if (this.intrinsics != info.intrinsics) {
                    return false;
                }
                if (this.startIndex == info.startIndex && this.endIndex == info.endIndex) {
                    return true;
                }

            }
            return false;
        } else {
            return true;
        }
    }
}
