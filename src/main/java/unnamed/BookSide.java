/*
 * Names the two sides as plain constants with no fields or behaviour.
 */
package unnamed;

/** Which side of the book the reader shows, so the flying book is drawn from the same side. */
public enum BookSide {
    FRONT,
    BACK
}
