/*
 * Holds the chosen card, whose page key the opening animation follows; both fields are final, so
 * choosing another card means building a new ShelfSelection.
 */
package unnamed;

/** The book card chosen on the shelf, whose key the opening animation follows. */
public final class ShelfSelection {
    public final Card item;

    public ShelfSelection(Card item) {
        this.item = item;
    }

    /** A card on the shelf and the key of the page it opens. */
    public static final class Card {
        public final ShelfKey page;

        public Card(ShelfKey page) {
            this.page = page;
        }
    }
}
