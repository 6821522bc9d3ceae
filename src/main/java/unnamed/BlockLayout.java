/*
 * Copies each line's start, end, top and bottom out of the layout once, at construction. Later
 * checks read this list instead of querying the StaticLayout again.
 */
package unnamed;

import android.text.StaticLayout;

import java.util.ArrayList;

/**
 * The StaticLayout of one text block with the metrics of each of its lines, so a page can check
 * that a run still starts and ends on the lines it was measured with.
 */
public final class BlockLayout {
    public final StaticLayout layout;
    public final ArrayList lines;

    public BlockLayout(StaticLayout layout) {
        this.layout = layout;
        int count = layout.getLineCount();
        this.lines = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            // One RunMetrics per line, with list index i matching line i. A line's end offset
            // equals the next line's start.
            lines.add(new RunMetrics(layout.getLineStart(i), layout.getLineEnd(i), layout.getLineTop(i), layout.getLineBottom(i)));
        }
    }
}
