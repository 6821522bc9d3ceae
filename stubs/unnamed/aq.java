// Stand-in for Compose's color-space connector cache under its obfuscated name.
package unnamed;

public final class aq {
    public static final sz0 a = new sz0();

    private aq() {
    }
}
