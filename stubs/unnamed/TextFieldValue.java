// Stand-in for Compose's TextFieldValue: the text of an editor with its selection (a packed TextRange).
package unnamed;

public final class TextFieldValue {
    public final AnnotatedText annotated;
    public final long selection;
    // The IME composing region, or null when there is none.
    public TextRange composition;

    public TextFieldValue(AnnotatedText annotated, long selection) {
        this.annotated = annotated;
        // Compose clamps the selection to the text's length; here it is kept as given.
        this.selection = selection;
    }

    public TextFieldValue(AnnotatedText annotated, long selection, TextRange composition) {
        this(annotated, selection);
        this.composition = composition;
    }

    /** TextFieldValue.copy: mask bit 1 keeps the text, bit 2 the selection and bit 4 the composition. */
    public static TextFieldValue copy(TextFieldValue value, AnnotatedText annotated, long selection, int mask) {
        return new TextFieldValue((mask & 1) != 0 ? value.annotated : annotated, (mask & 2) != 0 ? value.selection : selection,
                (mask & 4) != 0 ? value.composition : null);
    }
}
