/*
 * Static helpers that always throw, IllegalArgumentException or IllegalStateException with the
 * given message; neither returns normally.
 */
package unnamed;

public abstract class Preconditions {
    public static final void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
