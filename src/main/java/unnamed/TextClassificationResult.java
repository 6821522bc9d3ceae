/*
 * Value holding the classified text, the selected range packed into a long, and the platform
 * TextClassification for it. equals compares the range with TextRange.isSame, and toString prints
 * it with TextRange.format.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class TextClassificationResult {
    public final CharSequence text;
    public final long selection;
    public final TextClassification textClassification;

    public TextClassificationResult(CharSequence charSequence, long j, TextClassification textClassification) {
        this.text = charSequence;
        this.selection = j;
        this.textClassification = textClassification;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextClassificationResult)) {
            return false;
        }
        TextClassificationResult textClassificationResult = (TextClassificationResult) obj;
        return Equality.equal(this.text, textClassificationResult.text) && TextRange.isSame(this.selection, textClassificationResult.selection) && Equality.equal(this.textClassification, textClassificationResult.textClassification);
    }

    public int hashCode() {
        // Mixes the text hash times 31 with the packed selection, then adds the classification
        // hash. Both text and textClassification must be non-null for hashing.
        return this.textClassification.hashCode() + Interpolation.mix(this.text.hashCode() * 31, 31, this.selection);
    }

    public String toString() {
        String format;
        format = TextRange.format(this.selection);
        return "TextClassificationResult(text=" + this.text + ", selection=" + format + ", textClassification=" + this.textClassification + ")";
    }
}
