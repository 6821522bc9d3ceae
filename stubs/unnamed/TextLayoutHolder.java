// Stand-in for Compose foundation's TextLayoutResultProxy holder: the text field's current layout, or null before layout.
package unnamed;

public final class TextLayoutHolder {
    public TextLayout layout;

    public TextLayout getLayout() {
        return layout;
    }
}
