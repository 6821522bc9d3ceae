/*
 * Drag-to-reorder state of the shelf. Cards report their bounds into itemBounds, and order holds
 * the keys as shown. arrange sorts incoming items by order while a drag runs, advance moves the
 * dragged key into the slot of the card under the pointer, and stop restores the key list the
 * session began with.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The shelf's drag controller: which card is dragged (read as state, so the overlay follows it) and
 * where the cards report their bounds, which the book-flight animation starts from.
 */
public final class Controller {
    public final MutableState draggedState = ContinuationsKt.mutableStateOf(null);
    // (book key, bounds in root) for each placed card.
    public final Callback2 onPositioned;
    // The running drag (DragSession) or null; PlaybackSyncCoroutine starts and ends it.
    public final MutableState dragState = ContinuationsKt.mutableStateOf(null);
    // Each card's bounds in root, by key; a drag starts on the card under the pointer.
    public final Map<LoadResult, Bounds> itemBounds = new LinkedHashMap<>();
    // The card the dragged one last took the place of: it is not taken again until the pointer has left it.
    public LoadResult lastTarget;
    // The shelf's keys in the order shown. A drag replaces the list (never changes it in place), so
    // the session's snapshot of it stays as it was.
    private List<LoadResult> order = new ArrayList<>();

    public Controller(Callback2 onPositioned) {
        this.onPositioned = onPositioned;
    }

    /**
     * During a drag the session's book is used; otherwise the value of draggedState, which may be
     * null.
     */
    public Book draggedBook() {
        DragSession session = activeDrag();
        return session != null ? session.book : (Book) draggedState.getValue();
    }

    public DragSession activeDrag() {
        return (DragSession) dragState.getValue();
    }

    public List<LoadResult> keys() {
        return order;
    }

    /**
     * The shelf's items (Item) in the order shown. Between drags that is their own order; during a
     * drag, the order the drag has moved them to.
     */
    public List arrange(List items) {
        List<LoadResult> itemKeys = new ArrayList<>(items.size());
        for (Object entry : items) {
            itemKeys.add(((Item) entry).getBookId());
        }
        // Without a drag, or when the items' keys differ from order (for example after a book was
        // added or removed), the incoming order is adopted as it is.
        if (activeDrag() == null || !itemKeys.containsAll(order) || !order.containsAll(itemKeys)) {
            order = itemKeys;
            return items;
        }
        ArrayList arranged = new ArrayList(items);
        // The two containsAll checks guarantee that every item has an index in order. For example,
        // order [B, A] turns items [A, B] into [B, A].
        arranged.sort((a, b) -> Integer.compare(order.indexOf(((Item) a).getBookId()), order.indexOf(((Item) b).getBookId())));
        return arranged;
    }

    /**
     * The pointer moved by delta. Past slop from where it started the drag is a reordering, and the
     * dragged card takes the place of the card under the pointer.
     */
    public void advance(float slop, Point delta) {
        DragSession session = activeDrag();
        if (session == null) {
            return;
        }
        Point current = session.current.plus(delta);
        // Once past slop, a session stays in reordering even if the pointer comes back. For
        // example, with slop 10, a pointer 12 px from its start starts reordering for the rest of
        // the drag.
        boolean reordering = session.reordering || current.minus(session.start).distance() > slop;
        if (reordering) {
            LoadResult dragged = new LoadResult(session.key);
            LoadResult over = null;
            for (Map.Entry<LoadResult, Bounds> entry : itemBounds.entrySet()) {
                // The dragged card itself and cards no longer in order (stale bounds) are never
                // targets. The first match in itemBounds' insertion order wins.
                if (!entry.getKey().equals(dragged) && order.contains(entry.getKey()) && entry.getValue().contains(current)) {
                    over = entry.getKey();
                    break;
                }
            }
            if (over != null && !over.equals(lastTarget) && order.contains(dragged)) {
                List<LoadResult> moved = new ArrayList<>(order);
                moved.remove(dragged);
                // The insert index is over's position in the old list, so the dragged card lands
                // where over was. For example, with order [A, B, C], dragging B over C gives [A,
                // C, B], and dragging C over A gives [C, A, B].
                moved.add(order.indexOf(over), dragged);
                order = moved;
            }
            // Storing over even when it is null lets a card be taken again once the pointer has
            // left it and returned.
            lastTarget = over;
        }
        dragState.setValue(new DragSession(session.key, session.keys, session.bounds, session.start, current, reordering));
    }

    /** The drag ends without a drop (the pointer went away or the gesture was cancelled): the order goes back. */
    public void stop() {
        DragSession session = activeDrag();
        if (session != null) {
            order = session.keys;
        }
        lastTarget = null;
        dragState.setValue(null);
    }
}
