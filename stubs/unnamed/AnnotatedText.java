// Stand-in for Compose's AnnotatedString: a text with ranged span styles and annotations.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnnotatedText {
    public final String text;
    // AnnotatedRange items: span styles over parts of the text, and other annotations.
    public final ArrayList spanStyles;
    public final List annotations;

    public AnnotatedText(String text) {
        this.text = text;
        this.spanStyles = null;
        this.annotations = new ArrayList();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnnotatedText)) {
            return false;
        }
        AnnotatedText annotated = (AnnotatedText) other;
        return text.equals(annotated.text) && java.util.Objects.equals(spanStyles, annotated.spanStyles)
                && annotations.equals(annotated.annotations);
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + annotations.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
