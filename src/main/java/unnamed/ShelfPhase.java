/*
 * Names the stages of a book's trip from the shelf to the reader and back.
 */
package unnamed;

/** Where the shelf is in opening or closing a book: the card is prepared, lifted, opened, read, closed and lowered. */
public enum ShelfPhase {
    SHELF,
    PREPARING,
    LIFTING,
    OPENING,
    READING,
    CLOSING,
    LOWERING
}
