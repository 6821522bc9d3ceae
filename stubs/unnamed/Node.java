// Stand-in for Compose's ComposeUiNode: a node as the applier's update blocks receive it; it only marks the node's type.
package unnamed;

public interface Node {
}
