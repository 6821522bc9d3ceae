/*
 * Immutable holder for one measured flow entry; the list of line metrics is stored as passed in,
 * so the caller and this object share it.
 */
package unnamed;

import java.util.List;

/** One entry of the reading flow measured for a viewport: its lines, top to bottom, and its width. */
public final class MeasuredParagraph {
    public final List<RunMetrics> lines;
    public final float width;

    public MeasuredParagraph(List<RunMetrics> lines, float width) {
        this.lines = lines;
        this.width = width;
    }
}
