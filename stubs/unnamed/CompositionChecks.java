// Stand-in for the Compose runtime's precondition helpers.
package unnamed;

public final class CompositionChecks {
    private CompositionChecks() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
