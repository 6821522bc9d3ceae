// Stand-in for Compose foundation's BringIntoViewParent: a node that can scroll a child's bounds into view.
package unnamed;

public interface TargetProvider {
    /**
     * bringChildIntoView: suspends (returning the suspended marker) until the bounds that
     * localRect gives, in globalPosition's coordinates, are shown; frame is the continuation.
     */
    Object collectTarget(NodeCoordinates globalPosition, BoundsProvider localRect, ContextHolder frame);
}
