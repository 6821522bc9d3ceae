// Stand-in for Compose foundation's LegacyTextFieldState as selection gestures see it: focus, the current value and its layout.
package unnamed;

public final class TextFieldState {
    public TextFieldValue value;
    public boolean focused;
    public TextLayoutHolder layoutHolder;

    public TextFieldState(TextFieldValue value) {
        this.value = value;
    }

    public boolean hasFocus() {
        return focused;
    }

    public TextFieldValue currentValue() {
        return value;
    }

    /** The field's current layout, or null before it is laid out. */
    public TextLayoutHolder layoutResult() {
        return layoutHolder;
    }
}
