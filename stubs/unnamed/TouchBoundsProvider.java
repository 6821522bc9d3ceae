// Stand-in for Compose's PointerInputModifierNode.touchBoundsExpansion: how far (TouchBounds) touches outside the node
// still reach it.
package unnamed;

public interface TouchBoundsProvider {
    long getTargetSize();
}
