// Stand-in for the alignment lambda Compose's Arrangement.spacedBy(space, Alignment.Start) hands its SpacedAligned arrangement.
package unnamed;

/**
 * The alignment function of a spaced arrangement (zb), (free space, layout direction) to the
 * offset of the block: kind 0 is Alignment.Start, the block at the start whatever the direction.
 */
public final class ArrangementAlignment implements hb0 {
    public final int kind;

    public ArrangementAlignment(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object freeSpace, Object layoutDirection) {
        return 0;
    }
}
