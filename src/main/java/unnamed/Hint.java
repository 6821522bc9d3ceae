/*
 * Wraps the page mode for event reporting; the constructor stores whatever it receives, null
 * included.
 */
package unnamed;

/** Reader hint context for events: the page mode in use (may be null). */
public final class Hint {
    public final PageMode mode;

    public Hint(PageMode mode) {
        this.mode = mode;
    }
}
