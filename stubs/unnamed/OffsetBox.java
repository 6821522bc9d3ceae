// Stand-in for Compose's boxed IntOffset value class: x in the high 32 bits, y in the low 32.
package unnamed;

public final class OffsetBox {
    public final long packed;

    public OffsetBox(long packed) {
        this.packed = packed;
    }
}
