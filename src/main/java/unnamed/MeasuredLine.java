/*
 * Holds one list of measured runs, exposed as runs, styles, getItems and getRows, plus a width
 * that getProgress returns. Equality and hash use the runs and the width.
 */
package unnamed;

import java.util.List;

/**
 * The measured lines of a block that is drawn as one piece (a fixed page, a note preview): its
 * lines and its width.
 */
public final class MeasuredLine implements Renderable {
    public final List<RunMetrics> runs;
    // The same lines under the name line candidates read them by.
    public final List<RunMetrics> styles;
    public final float width;

    public MeasuredLine(List runs, float width) {
        // A null list throws here, so none of the accessors return null.
        if (runs == null) {
            throw new NullPointerException("runs");
        }
        this.runs = runs;
        // styles is the same list object as runs, not a copy, so a change seen through one is seen
        // through the other.
        this.styles = runs;
        this.width = width;
    }

    @Override
    public List getItems() {
        return this.runs;
    }

    @Override
    public float getProgress() {
        return this.width;
    }

    public List<RunMetrics> getRows() {
        return this.runs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MeasuredLine)) {
            return false;
        }
        MeasuredLine that = (MeasuredLine) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        return this.runs.equals(that.runs) && Float.compare(this.width, that.width) == 0;
    }

    @Override
    public int hashCode() {
        return this.runs.hashCode() * 31 + Float.hashCode(this.width);
    }

    @Override
    public String toString() {
        return "MeasuredBlock(lines=" + this.runs + ", width=" + this.width + ")";
    }
}
