/*
 * A comparator whose behaviour depends on kind. Kind 1 sorts slices by their midpoint over the
 * band's width, and any other kind throws when compared.
 */
package unnamed;

import java.util.Comparator;

/**
 * Comparators chosen by kind. Kind 1 orders the slices (Pager) of a curl band (value, a
 * PageCurlBandGeometry) by their place along the curl as a share of its reach, so that the part
 * rolled furthest over is drawn last, on top.
 */
public final class SortKey implements Comparator {
    public final int kind;
    public final Object value;

    public SortKey(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 1: {
                double reach = ((PageCurlBandGeometry) value).width;
                Pager a = (Pager) first;
                Pager b = (Pager) second;
                // Dividing both midpoints by the same positive reach keeps their order. With reach
                // 100, a slice from 0 to 20 gives 0.1 and one from 40 to 60 gives 0.5, so the
                // first slice sorts first.
                return Double.compare((a.start + a.end) * 0.5 / reach, (b.start + b.end) * 0.5 / reach);
            }
            default:
                throw new IllegalStateException("SortKey kind " + kind);
        }
    }
}
