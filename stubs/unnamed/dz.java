// Stand-in for Compose's Spacer under its obfuscated name: an empty layout as large as its modifier makes it.
package unnamed;

public final class dz {
    private dz() {
    }

    public static void n(yb0 composer, hy0 modifier) {
        ReaderUtils.emitLayoutNode(composer, UiModifier.of(modifier));
    }
}
