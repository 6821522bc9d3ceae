// Stand-in for Compose foundation's cached text classification (the text, its selected range and
// the TextClassification the platform returned for them).
package unnamed;

import android.view.textclassifier.TextClassification;

public final class ClassifiedText {
    public final CharSequence text;
    /** The classified range, packed as TextRange (start << 32 | end). */
    public final long range;
    public final TextClassification result;

    public ClassifiedText(CharSequence text, long range, TextClassification result) {
        this.text = text;
        this.range = range;
        this.result = result;
    }
}
