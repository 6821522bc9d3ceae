// Stand-in for the Kotlin compiler's coroutine state-machine error helpers.
package unnamed;

public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void unreachable() {
        throw new IllegalStateException("This line is supposed to be unreachable");
    }
}
