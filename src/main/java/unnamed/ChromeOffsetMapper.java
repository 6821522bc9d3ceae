/*
 * Forwards bounds from one coordinate space to a target mapper after moving them by a fixed packed
 * offset. Only kind 1 is handled; any other kind fails on its first call.
 */
package unnamed;

/** Kind 1: the page content reports its bounds in content coordinates; they are moved by offset (packed x, y) into the screen's and passed on. */
public final class ChromeOffsetMapper implements Mapper {
    public final Mapper target;
    public final long offset;
    public final int kind;

    public ChromeOffsetMapper(Mapper target, long offset, int kind) {
        this.target = target;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 1:
                // Values that are not a Rect2 reach the target unchanged, so the target may also
                // get other values.
                target.invoke(value instanceof Rect2 ? ((Rect2) value).translate(offset) : value);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("ChromeOffsetMapper kind " + kind);
        }
    }
}
