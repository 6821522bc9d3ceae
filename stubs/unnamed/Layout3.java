// Stand-in for Compose's TextRange packing (TextRange(start, end)) and DrawModifierNode invalidation, flattened into the app.
package unnamed;

public final class Layout3 {
    private Layout3() {
    }

    /** A text range packed with start in the high 32 bits and end in the low 32; neither may be negative. */
    public static long pack(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + ']');
        }
        return (long) start << 32 | (end & 0xFFFFFFFFL);
    }

    public static long range(int start, int end) {
        return pack(start, end);
    }

    public static long packRange(int start, int end) {
        return pack(start, end);
    }

    /** Asks for the node's layout to be drawn again. */
    public static void invalidate(ModifierNodeBase node) {
        if (node.isAttached && node.layoutNode != null) {
            node.layoutNode.invalidateDraw();
        }
    }
}
