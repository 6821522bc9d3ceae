// Stand-in for the offset lambdas of Compose's slideIn*/slideOut*: map the full size (packed IntSize) to the slide's start offset (packed IntOffset).
package unnamed;

/** Kind 8: slideInVertically; the given function maps the full height to the y offset, x stays 0. */
public final class SlideOffset implements Mapper {
    public final int kind;
    public final Mapper offset;

    public SlideOffset(int kind, Mapper offset) {
        this.kind = kind;
        this.offset = offset;
    }

    @Override
    public Object invoke(Object fullSize) {
        long size = (Long) fullSize;
        switch (kind) {
            case 8: {
                int y = (Integer) offset.invoke((int) size);
                return (long) y & 0xffffffffL;
            }
            default:
                throw new IllegalStateException("SlideOffset kind " + kind);
        }
    }
}
