// Stand-in for Compose's runtime error helpers (composeRuntimeError, throwIllegalStateException...): each throws.
package unnamed;

public final class ComposeErrors {
    private ComposeErrors() {
    }

    public static void composeRuntimeError(String message) {
        // Throws a plain IllegalStateException here, whereas Compose throws its subclass
        // ComposeRuntimeError.
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose "
                + "internal runtime API (" + message + "). Please report to Google or use "
                + "https://goo.gle/compose-feedback");
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
