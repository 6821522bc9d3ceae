/*
 * Builds derived Viewports from a reader viewport without changing the original.
 */
package unnamed;

/** Page geometry derived from the reader's viewport for the parts laid out apart from the text. */
public final class ViewportSizing {
    private ViewportSizing() {
    }

    /** The notes pages: the text's page with the font at 90%; every other setting is kept. */
    public static Viewport a(Viewport viewport) {
        // A font size of 20 sp becomes 18 sp in the new viewport.
        LayoutKey key = viewport.key;
        // Every mask bit but 16 (the font size) keeps the viewport's value.
        return new Viewport(LayoutKey.copy$default(key, key.fontSizeSp * 0.9F, 0.0F, 0.0F, false, 0, 1048559));
    }
}
