// Stand-in for Compose's runtime check failure: check throws IllegalStateException with the message.
package unnamed;

public final class Check {
    private Check() {
    }

    public static void check(String message) {
        throw new IllegalStateException(message);
    }
}
