// Stand-in for Compose UI's TextLayout (android): the platform Layout of a paragraph with the line
// ends and horizontal positions that know which side of a line break an offset is taken on.
package unnamed;

import android.text.Layout;

public final class TextLineLayout {
    public final Layout layout;

    public TextLineLayout(Layout layout) {
        this.layout = layout;
    }

    /** The line end, less the ellipsized characters when the line is ellipsized. */
    public int getLineEnd(int line) {
        int ellipsisStart = layout.getEllipsisStart(line);
        int ellipsisCount = layout.getEllipsisCount(line);
        if (ellipsisCount > 0) {
            return layout.getLineStart(line) + ellipsisStart;
        }
        return layout.getLineEnd(line);
    }

    public float getPrimaryHorizontal(int offset, boolean upstream) {
        return horizontal(offset, upstream, true);
    }

    public float getSecondaryHorizontal(int offset, boolean upstream) {
        return horizontal(offset, upstream, false);
    }

    /**
     * At a soft line break the offset is both the end of one line and the start of the next; taken
     * upstream it stands at the end of the earlier line.
     */
    private float horizontal(int offset, boolean upstream, boolean primary) {
        int downstream = offset <= 0 ? 0 : layout.getLineForOffset(offset);
        if (upstream && offset > 0 && offset < layout.getText().length() && layout.getLineStart(downstream) == offset && downstream > 0) {
            int line = downstream - 1;
            boolean leftToRight = layout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT;
            // The secondary position is on the other run direction's side of the line.
            return leftToRight == primary ? layout.getLineRight(line) : layout.getLineLeft(line);
        }
        return primary ? layout.getPrimaryHorizontal(offset) : layout.getSecondaryHorizontal(offset);
    }
}
