// Stand-in for Compose's PointerInputChange: one pointer's id, position (packed Offset) and whether it is down.
package unnamed;

public final class PointerChange {
    public final long id;
    public final long position;
    public final boolean pressed;

    public PointerChange(long id, long position, boolean pressed) {
        this.id = id;
        this.position = position;
        this.pressed = pressed;
    }

    public boolean consumed;

    /** Marks the change as used, so other handlers ignore it. */
    public void consume() {
        consumed = true;
    }
}
