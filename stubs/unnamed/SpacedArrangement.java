// Stand-in for Compose's Arrangement.spacedBy(space, alignment): children a fixed dp gap apart, the group placed by alignment.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SpacedArrangement implements ac {
    public final float space;
    /** (remaining size, layout direction) to the group's offset; null packs at the start. */
    public final Function2 alignment;

    public SpacedArrangement(float space, Function2 alignment) {
        this.space = space;
        this.alignment = alignment;
    }

    @Override
    public void arrange(LayoutScope scope, int totalSize, int[] sizes, int[] outPositions) {
        arrange(scope, totalSize, sizes, outPositions, LayoutDirection.Ltr);
    }

    public void arrange(LayoutScope scope, int totalSize, int[] sizes, int[] outPositions, LayoutDirection direction) {
        if (sizes.length == 0) {
            return;
        }
        int gap = Math.round(space * scope.getDensity());
        int occupied = 0;
        int lastGap = 0;
        // Reverses the order in Rtl for any arrangement, unlike Compose, which mirrors only
        // spacedBy arrangements built with rtlMirror, such as the horizontal ones, and whose
        // equals also compares that flag.
        boolean rtl = direction == LayoutDirection.Rtl;
        for (int i = 0; i < sizes.length; i++) {
            int index = rtl ? sizes.length - 1 - i : i;
            outPositions[index] = Math.min(occupied, totalSize - sizes[index]);
            lastGap = Math.min(gap, totalSize - outPositions[index] - sizes[index]);
            occupied = outPositions[index] + sizes[index] + lastGap;
        }
        int remaining = totalSize - (occupied - lastGap);
        if (alignment != null && remaining > 0) {
            int offset = ((Number) alignment.invoke(remaining, direction)).intValue();
            for (int i = 0; i < outPositions.length; i++) {
                outPositions[i] += offset;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpacedArrangement && ((SpacedArrangement) other).space == space
                && Equality.areEqual(((SpacedArrangement) other).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(space) * 31 + (alignment == null ? 0 : alignment.hashCode());
    }
}
