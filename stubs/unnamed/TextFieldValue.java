// Stand-in for Compose's TextFieldValue: the text of an editor with its selection (a packed TextRange).
package unnamed;

public final class TextFieldValue {
    public final AnnotatedText annotated;
    public final long selection;
    // The IME composing region, or null when there is none.
    public TextRange composition;

    public TextFieldValue(AnnotatedText annotated, long selection) {
        this.annotated = annotated;
        this.selection = selection;
    }

    public TextFieldValue(AnnotatedText annotated, long selection, TextRange composition) {
        this(annotated, selection);
        this.composition = composition;
    }
}
