// Stand-in for Compose's NodeCoordinator as hit tests read it: its last modifier node and the mapping of a local offset to the root.
package unnamed;

public final class NodeCoordinator2 {
    public final ModifierNodeBase tail;
    /** This coordinator's top-left in root coordinates, as a packed float offset. */
    public long positionInRoot;

    public NodeCoordinator2(ModifierNodeBase tail) {
        this.tail = tail;
    }

    /** Adds the position in the root to a packed float offset. */
    public long localToRoot(long local) {
        // Only translates; Compose's localToRoot also applies each layer's transform, such as
        // scale or rotation.
        float x = Float.intBitsToFloat((int) (local >> 32)) + Float.intBitsToFloat((int) (positionInRoot >> 32));
        float y = Float.intBitsToFloat((int) local) + Float.intBitsToFloat((int) positionInRoot);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
