// Stand-in for the Compose node state a kind 14 NameTag keeps observable next to its LayoutNode.
package unnamed;

public final class NodeState {
}
