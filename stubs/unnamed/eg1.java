// Stand-in for the data-class hashCode steps Kotlin's compiler (D8) outlines into shared static methods, under their obfuscated facade name.
package unnamed;

public final class eg1 {
    private eg1() {
    }

    public static int c(float value, int hash, int multiplier) {
        return Interpolation.hashFloat(value, hash, multiplier);
    }

    public static int d(int value, int hash, int multiplier) {
        return Interpolation.hashInt(value, hash, multiplier);
    }

    public static int f(int hash, int multiplier, String value) {
        return Interpolation.combineString(hash, multiplier, value);
    }

    public static int g(int hash, int multiplier, boolean value) {
        return Interpolation.hashBoolean(hash, multiplier, value);
    }

    /** ComposeUiNode's outlined key-hash update: sets the node's key hash when it is new, then runs the reconcile block. */
    public static void s(int hash, yb0 composer, ba setHash, yb0 target, d4 reconcile) {
        ke2.d(setHash, composer, hash);
        ke2.c(target, reconcile);
    }
}
