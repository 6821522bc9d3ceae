// Stand-in for Compose's TextFieldValue: the text of an editable field and its selection (a packed TextRange).
package unnamed;

public final class EditingValue {
    public final AnnotatedText annotatedString;
    public final long selection;

    public EditingValue(AnnotatedText annotatedString, long selection) {
        this.annotatedString = annotatedString;
        this.selection = selection;
    }
}
