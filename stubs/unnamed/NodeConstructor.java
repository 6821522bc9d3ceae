// Stand-in for Compose's ComposeUiNode.Constructor as a type: the factory the composer calls to create a layout node.
package unnamed;

public abstract class NodeConstructor extends NodeFactory {
}
