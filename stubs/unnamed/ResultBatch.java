// Stand-in for Compose's PointerEvent as a drag node consumes one whole: its changes in order.
package unnamed;

import java.util.List;

public final class ResultBatch {
    public final List<ResultItem> items;

    public ResultBatch(List<ResultItem> items) {
        this.items = items;
    }

    public List<ResultItem> getItems() {
        return items;
    }

    // PointerEvent.type as an int (12 for a scroll event).
    public int type;

    /** PointerEvent.changes: the same list, under the name the wheel-scroll code reads. */
    public List getChanges() {
        return items;
    }
}
