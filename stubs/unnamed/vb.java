// Stand-in for Kotlin's require/error failures under their obfuscated facade name: p throws IllegalArgumentException, g IllegalStateException.
package unnamed;

public final class vb {
    private vb() {
    }

    public static void p(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void g(String message) {
        throw new IllegalStateException(message);
    }
}
