// Stand-in for Compose's LayoutNodeLayoutDelegate: the layout stage a layout node is in, and its measure pass.
package unnamed;

public final class LayoutNodeDelegate {
    public LayoutStage layoutState = LayoutStage.Idle;
    public final MeasurePassDelegate measurePassDelegate;

    public LayoutNodeDelegate(LayoutNode node) {
        this.measurePassDelegate = new MeasurePassDelegate(node, this);
    }
}
