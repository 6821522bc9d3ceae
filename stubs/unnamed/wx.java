// Stand-in for kotlinx's Dispatchers under its obfuscated name: a is Dispatchers.Default.
package unnamed;

public final class wx {
    public static final ov a = ov.i;

    private wx() {
    }
}
