// Stand-in for Compose foundation's TextFieldSelectionManager as its copy action sees it: the
// field's value, the callback that replaces it, the handle state and the clipboard to copy to.
package unnamed;

public final class TextCopyOwner {
    public TextFieldValue value;
    public final ValueChange onValueChange;
    /** The clipboard (a ClipboardAdapter), or null when copying is not possible. */
    public Object copyRequestBroadcaster;
    public Ordering handleState = Ordering.None;

    public TextCopyOwner(TextFieldValue value, ValueChange onValueChange, Object clipboard) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.copyRequestBroadcaster = clipboard;
    }

    public TextFieldValue state() {
        return value;
    }

    public void setHandleState(Ordering state) {
        handleState = state;
    }

    /** A value with this text and selection and no composing region. */
    public static TextFieldValue createValue(AnnotatedText text, long selection) {
        return new TextFieldValue(text, selection);
    }

    public interface ValueChange {
        void update(TextFieldValue value);
    }
}
