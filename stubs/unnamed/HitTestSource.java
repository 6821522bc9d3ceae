// Stand-in for Compose's NodeCoordinator.HitTestSource: which nodes a hit test looks for (entityMatches), how it tests a
// child, and whether it goes on past a child that was hit.
package unnamed;

public interface HitTestSource {
    boolean entityMatches(LayoutNode node);

    void hitTestChild(LayoutNode child, long pointerPosition, HitTestResult result, int hitDepth, boolean isInLayer);

    boolean continuesPast(HitTestResult result, LayoutNode child);
}
