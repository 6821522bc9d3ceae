// Stand-in for Compose's GlobalPositionAwareModifierNode: a modifier node told its coordinates after each placement of its layout node.
package unnamed;

public abstract class PositionAwareNode extends ModifierNodeBase {
    public abstract void onPositioned(Placeable coordinates);
}
