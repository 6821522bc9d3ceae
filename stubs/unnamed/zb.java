// Stand-in for Compose's Arrangement.SpacedAligned (Arrangement.spacedBy) under its obfuscated name: a gap of a dp between children,
// the block placed by the alignment function b (size, layoutDirection) -> offset.
package unnamed;

public final class zb implements ac {
    public final float a;
    public final hb0 b;

    public zb(float space, hb0 alignment) {
        this.a = space;
        this.b = alignment;
    }

    @Override
    public void arrange(LayoutScope scope, int totalSize, int[] sizes, int[] outPositions) {
        // Compose passes the scope's layout direction and places the children from the end in a
        // right-to-left layout. Here they are always placed left to right.
        arrange(totalSize, sizes, LayoutDirection.Ltr, outPositions, scope.getDensity());
    }

    public void arrange(int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions, float density) {
        int space = Math.round(a * density);
        int position = 0;
        int occupied = 0;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = Math.min(position, totalSize - sizes[i]);
            occupied = Math.min(space, totalSize - outPositions[i] - sizes[i]);
            position = outPositions[i] + sizes[i] + occupied;
        }
        int used = position - occupied;
        if (b != null && used < totalSize) {
            int offset = (Integer) b.g(totalSize - used, layoutDirection);
            for (int i = 0; i < outPositions.length; i++) {
                outPositions[i] += offset;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof zb && ((zb) other).a == a && Equality.areEqual(((zb) other).b, b);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a) * 31 + (b == null ? 0 : b.hashCode());
    }
}
