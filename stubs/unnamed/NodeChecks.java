// Stand-in for Compose UI's InlineClassHelper throw helpers as the layout-node code calls them.
package unnamed;

public final class NodeChecks {
    private NodeChecks() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
