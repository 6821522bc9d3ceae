// Stand-in for Kotlin's exception helpers (require/check/error, when without a match), flattened into the app.
package unnamed;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

public final class Assertions {
    private Assertions() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Unlike Kotlin's check(false), which throws IllegalStateException with the message "Check
     * failed.", this throws one with no message.
     */
    public static void fail() {
        throw new IllegalStateException();
    }

    /** checkNotNull's failure: "Required value was null." */
    public static void p(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void failNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void failUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void failClassCast() {
        throw new ClassCastException();
    }
}
