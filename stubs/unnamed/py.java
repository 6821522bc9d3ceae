// Stand-in for an obfuscated Kotlin file facade of the app: H is the reading flow of a book (LayoutUtilsKt.buildReadingFlow) as a list builder.
package unnamed;

public final class py {
    private py() {
    }

    public static nt0 H(BookDocument book) {
        nt0 flow = new nt0();
        flow.addAll(LayoutUtilsKt.buildReadingFlow(book));
        return flow;
    }

    /** TextUnit(value, type): the float bits in the low 32 bits, the unit type (4294967296 sp, 8589934592 em) above. */
    public static long B(float value, long unitType) {
        return unitType | Float.floatToRawIntBits(value) & 0xffffffffL;
    }

    /** An Int in sp. */
    public static long u(int value) {
        return B(value, 4294967296L);
    }

    /** A Double in sp. */
    public static long t(double value) {
        return B((float) value, 4294967296L);
    }
}
