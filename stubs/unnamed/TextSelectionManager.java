// Stand-in for Compose foundation's TextFieldSelectionManager as a text field's cursor handle and selection bounds read
// it: the field's state (provider), its offset mapping (measureResult) and its selection (value).
package unnamed;

import android.text.Layout;

public final class TextSelectionManager {
    public Provider provider;
    public OffsetMapping measureResult;
    public TextRange value = new TextRange(0L);

    /** The selection, packed start << 32 | end. */
    public TextRange getPackedSize() {
        return value;
    }

    /** getHandlePosition: the bottom of the cursor at the selection's start or end, as a packed Offset in the text. */
    public long getEdgeOffset(boolean isStart) {
        int offset = isStart ? TextRange.start(value.packed) : TextRange.end(value.packed);
        if (measureResult != null) {
            offset = measureResult.originalToTransformed(offset);
        }
        RangeTransform result = provider != null ? provider.getRangeTransform() : null;
        if (result == null) {
            return 0L;
        }
        Layout layout = result.bounds.layout;
        offset = Math.max(0, Math.min(offset, layout.getText().length()));
        float x = layout.getPrimaryHorizontal(offset);
        float y = layout.getLineBottom(layout.getLineForOffset(offset));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
