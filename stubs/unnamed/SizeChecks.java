// Stand-in for Compose UI's InlineClassHelper throwIllegalArgumentException as the draw-scope inset code calls it.
package unnamed;

public final class SizeChecks {
    private SizeChecks() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
