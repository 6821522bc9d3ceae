// Stand-in for Compose's Dp.compareTo under its obfuscated name: a compares two dp values.
package unnamed;

public final class ty {
    private ty() {
    }

    public static int a(float first, float second) {
        return Float.compare(first, second);
    }
}
