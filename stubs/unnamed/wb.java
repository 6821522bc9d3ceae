// Stand-in for Compose's horizontal arrangements under an obfuscated name, chosen by kind: 3 is Arrangement.Start (children packed at the start).
package unnamed;

public final class wb {
    public final int a;

    public wb(int kind) {
        this.a = kind;
    }

    /** Positions of children of the given sizes along totalSize. */
    public void arrange(int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        int position = 0;
        if (layoutDirection == LayoutDirection.Rtl) {
            position = totalSize;
            for (int i = 0; i < sizes.length; i++) {
                position -= sizes[i];
                outPositions[i] = position;
            }
            return;
        }
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = position;
            position += sizes[i];
        }
    }
}
