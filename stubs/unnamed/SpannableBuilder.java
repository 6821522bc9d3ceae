// Stand-in for AndroidX emoji2's SpannableBuilder: the text being given emoji spans.
package unnamed;

import android.text.SpannableStringBuilder;

/**
 * Unlike emoji2's SpannableBuilder, this stub adds nothing to SpannableStringBuilder: no batch
 * edits and no wrapping of span watchers.
 */
public final class SpannableBuilder extends SpannableStringBuilder {
    public SpannableBuilder(CharSequence text) {
        super(text);
    }
}
