// Stand-in for Compose's LayoutNodeLayoutDelegate: the layout stage a layout node is in.
package unnamed;

public final class LayoutNodeDelegate {
    public LayoutStage layoutState = LayoutStage.Idle;
}
