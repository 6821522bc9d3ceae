/*
 * Immutable record of a named text run: a bounding box, ascent, descent and baseline values, and
 * lists of lines and words. equals compares the floats with ==, and the name and lists through
 * nj0.f. hashCode folds the same ten fields in declaration order. Iteration is handed to a db1
 * built over this run.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GlyphRun extends wa2 implements Iterable, IteratorMarker {
    public final String name;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final float ascent;
    public final float descent;
    public final float baseline;
    public final List lines;
    public final List words;

    /**
     * The lists are stored as passed, with no copy made here, so the caller's later changes show
     * through this run.
     */
    public GlyphRun(String name, float left, float top, float right, float bottom, float ascent, float descent, float baseline, List lines, ArrayList words) {
        this.name = name;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.ascent = ascent;
        this.descent = descent;
        this.baseline = baseline;
        this.lines = lines;
        this.words = words;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof GlyphRun)) {
            return false;
        }
        GlyphRun glyphRun = (GlyphRun) obj;
        String otherName = glyphRun.name;
        // With ==, a NaN coordinate never equals itself, and 0.0f equals -0.0f.
        return nj0.f(this.name, otherName) && this.left == glyphRun.left && this.top == glyphRun.top && this.right == glyphRun.right && this.bottom == glyphRun.bottom && this.ascent == glyphRun.ascent && this.descent == glyphRun.descent && this.baseline == glyphRun.baseline && nj0.f(this.lines, glyphRun.lines) && nj0.f(this.words, glyphRun.words);
    }

    @Override
    public final int hashCode() {
        // Hash order: name, left, top, right, bottom, ascent, descent, baseline and lines, with
        // the words hash added last.
        return this.words.hashCode() + Interpolation.hashValue(this.lines, Interpolation.hashFloat(this.baseline, Interpolation.hashFloat(this.descent, Interpolation.hashFloat(this.ascent, Interpolation.hashFloat(this.bottom, Interpolation.hashFloat(this.right, Interpolation.hashFloat(this.top, Interpolation.hashFloat(this.left, this.name.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final Iterator iterator() {
        // Each call creates a fresh db1 over this run.
        return new db1(this);
    }
}
