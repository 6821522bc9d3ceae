/*
 * Value object for one rendered page. Equality and hashing use only the ten components a through
 * j, so the named aliases and the per-page Paint never change whether two pages are equal. The
 * short constructor fills in defaults: no indicator and empty navigation lists.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * A page rendered to a bitmap, with its text copy, the viewport it was laid out for and the
 * overlays drawn over it (page indicator, navigation entries). The one-letter fields are the
 * record's components; the named fields are the same values under the names the drawing code
 * reads.
 */
public final class Bitmap2 {
    public final long a;
    public final Bitmap b;
    public final String c;
    public final boolean d;
    public final Viewport e;
    public final PageIndicator f;
    public final List g;
    public final List h;
    public final List i;
    public final PageSettings j;

    public final Bitmap bitmap;
    public final Bitmap platformBitmap;
    public final boolean dark;
    public final Viewport info;
    public final PageIndicator indicator;
    public final List overlays;
    // Drawing changes its alpha per frame, so each page owns one.
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public Bitmap2(long a, Bitmap b, String c, boolean d, Viewport e, PageIndicator f, List g, List h, List i, PageSettings j) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        // The aliases hold the same references as the components: bitmap and platformBitmap both
        // point at b, and overlays points at i. h has no alias.
        this.bitmap = b;
        this.platformBitmap = b;
        this.dark = d;
        this.info = e;
        this.indicator = f;
        this.overlays = i;
    }

    /**
     * A freshly rendered page. Bits of mask mark defaulted components: 32 the indicator, 64 the
     * links g, 128 and 256 the navigation lists h and i.
     */
    public Bitmap2(long a, Bitmap b, String c, boolean d, Viewport e, List g, PageSettings j, int mask) {
        // Bit 64 or a null g gives an empty link list, so mask 0 with a non-null g keeps g. On
        // this path the indicator is always null and h and i are always empty.
        this(a, b, c, d, e, null, (mask & 64) != 0 || g == null ? Collections.emptyList() : g,
                Collections.emptyList(), Collections.emptyList(), j);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Bitmap2)) {
            return false;
        }
        Bitmap2 page = (Bitmap2) other;
        // Compares the primitives a and d first, then the references through Objects.equals, so
        // two null components count as equal.
        return a == page.a && d == page.d && Objects.equals(b, page.b) && Objects.equals(c, page.c)
                && Objects.equals(e, page.e) && Objects.equals(f, page.f) && Objects.equals(g, page.g)
                && Objects.equals(h, page.h) && Objects.equals(i, page.i) && Objects.equals(j, page.j);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten components that equals compares, boxing a and d, so equal pages get
        // equal hashes.
        return Objects.hash(a, b, c, d, e, f, g, h, i, j);
    }
}
