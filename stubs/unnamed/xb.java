// Stand-in for Compose's Arrangement.Top under its obfuscated name: children packed from the top.
package unnamed;

public final class xb implements ac {
    @Override
    public void arrange(LayoutScope scope, int totalSize, int[] sizes, int[] outPositions) {
        int position = 0;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = position;
            position += sizes[i];
        }
    }
}
