/*
 * Carries a fixed snapshot of the reader's position: the page reference plus its fractional
 * progress through the book.
 */
package unnamed;

/** The reader's page stack as events report it: the current page and how far through the book it is. */
public final class Stack {
    public final PageRef current;
    public final float fraction;

    public Stack(PageRef current, float fraction) {
        this.current = current;
        this.fraction = fraction;
    }
}
