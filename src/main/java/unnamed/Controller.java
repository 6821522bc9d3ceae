package unnamed;

/**
 * The shelf's drag controller: which card is dragged (read as state, so the overlay follows it) and
 * where the cards report their bounds, which the book-flight animation starts from.
 */
public final class Controller {
    public final MutableState draggedState = ContinuationsKt.mutableStateOf(null);
    // (book key, bounds in root) for each placed card.
    public final Callback2 onPositioned;

    public Controller(Callback2 onPositioned) {
        this.onPositioned = onPositioned;
    }

    public Book draggedBook() {
        return (Book) draggedState.getValue();
    }
}
