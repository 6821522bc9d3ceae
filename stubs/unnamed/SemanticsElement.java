// Stand-in for Compose's AppendedSemanticsElement, the element of Modifier.semantics(mergeDescendants, properties):
// the block that sets the node's semantics properties, and whether the node merges its descendants' semantics.
package unnamed;

public final class SemanticsElement implements UiModifier {
    public final Mapper properties;
    public final boolean mergeDescendants;

    public SemanticsElement(Mapper properties, boolean mergeDescendants) {
        this.properties = properties;
        this.mergeDescendants = mergeDescendants;
    }
}
