// Stand-in for Compose's LayoutNode.LayoutState: what a layout node is busy with (Idle when neither measuring nor laying out).
package unnamed;

public enum LayoutStage {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle
}
