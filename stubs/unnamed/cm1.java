// Stand-in for Compose's Arrangement objects under one obfuscated name, chosen by kind: 18 Center, 19 SpaceBetween.
package unnamed;

public final class cm1 implements ac {
    public final int kind;

    public cm1(int kind) {
        this.kind = kind;
    }

    @Override
    public void arrange(LayoutScope scope, int totalSize, int[] sizes, int[] outPositions) {
        switch (kind) {
            case 18:
                SnapshotUtils.arrangeCenter(totalSize, sizes, outPositions, false);
                break;
            default:
                SnapshotUtils.arrangeSpaceBetween(totalSize, sizes, outPositions, false);
                break;
        }
    }
}
