// Stand-in for Compose's TraversableNode as the pointer-icon nodes implement it: all share one traverse key.
package unnamed;

public interface Traversable extends TraversableNode {
    @Override
    default Object getKey() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }
}
