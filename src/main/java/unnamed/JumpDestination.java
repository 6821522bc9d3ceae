/*
 * Wraps one book location as the position panel's return target.
 */
package unnamed;

/** The saved place the position panel offers to return to. */
public final class JumpDestination {
    public final BookLocation location;

    public JumpDestination(BookLocation location) {
        this.location = location;
    }
}
