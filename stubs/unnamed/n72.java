// Stand-in for Kotlin's UnsignedKt under its obfuscated name: h is ULong.toDouble.
package unnamed;

public final class n72 {
    private n72() {
    }

    public static double h(long value) {
        double high = (double) (value >>> 11) * 2048.0;
        return high + (double) (value & 2047L);
    }
}
