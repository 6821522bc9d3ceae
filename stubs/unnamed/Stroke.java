// Stand-in for Compose's Stroke draw style: outline width, miter limit, cap (0 butt, 1 round, 2 square) and join (0 miter, 1 round, 2 bevel).
package unnamed;

public class Stroke extends DrawStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public Stroke(float width, float miter, int cap, int join) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
    }

    /** Kotlin's default-argument form: mask bits 1, 2 and 3 take the default miter 4, butt cap and miter join. */
    public Stroke(float width, float miter, int cap, int join, int mask) {
        // Bit 1 is ignored here, so the given width stays; Compose's default width is 0, a
        // hairline.
        this(width, (mask & 2) != 0 ? 4.0F : miter, (mask & 4) != 0 ? 0 : cap, (mask & 8) != 0 ? 0 : join);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Stroke)) {
            return false;
        }
        Stroke stroke = (Stroke) other;
        return width == stroke.width && miter == stroke.miter && cap == stroke.cap && join == stroke.join;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(width) * 31 + Float.hashCode(miter)) * 31 + cap) * 31 + join;
    }
}
