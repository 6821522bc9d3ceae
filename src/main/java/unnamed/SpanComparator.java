/*
 * Sorts Span objects by their start coordinate through the raw Comparator interface.
 */
package unnamed;

import java.util.Comparator;

/** Orders spans; kind 11 sorts them by their start. */
public final class SpanComparator implements Comparator {
    public final int kind;

    public SpanComparator(int kind) {
        this.kind = kind;
    }

    /**
     * Float.compare puts -0.0 before 0.0 and NaN after every number. Arguments that are not Span
     * throw ClassCastException.
     */
    @Override
    public int compare(Object a, Object b) {
        return Float.compare(((Span) a).start, ((Span) b).start);
    }
}
