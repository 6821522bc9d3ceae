// Stand-in for the setter lambdas of Compose's ComposeUiNode (SetModifier, SetMeasurePolicy...): apply(node, value) sets one property of a layout node.
package unnamed;

public interface NodeSetter extends BiMapper {
}
