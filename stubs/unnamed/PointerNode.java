// Stand-in for Compose's pointer-input modifier node as a hit test reads it: its measured size (packed ints) and its layout node.
package unnamed;

public class PointerNode extends ModifierNodeBase {
    public long size;
    public LayoutNode2 owner;
}
