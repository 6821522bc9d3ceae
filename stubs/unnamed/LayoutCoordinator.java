// Stand-in for Compose's NodeCoordinator as the inner coordinator of a layout node extends it: measuring (measure,
// setMeasureResult, the intrinsics), placing (placeSelf), drawing the children, hit testing and alignment lines. It
// measures in its node's own scope (the node's inner MeasureScope).
package unnamed;

import java.util.Map;

public abstract class LayoutCoordinator extends NodeWrapper {
    private static final float MINIMUM_TOUCH_TARGET_DP = 48.0F;
    public final LayoutNode layoutNode;
    public boolean isShallowPlacing;
    public long placedPosition;
    public float zIndex;
    public Mapper layerBlock;
    public MeasureResult measureResult;

    public LayoutCoordinator(LayoutNode layoutNode) {
        super(layoutNode);
        this.layoutNode = layoutNode;
    }

    public abstract int minIntrinsicWidth(int height);

    public abstract int minIntrinsicHeight(int width);

    public abstract int maxIntrinsicWidth(int height);

    public abstract int maxIntrinsicHeight(int width);

    public abstract void ensureLookaheadDelegate();

    public abstract LookaheadNode getLookaheadDelegate();

    public abstract ModifierNodeBase getMeasureNode();

    public abstract void hitTestDescendants(HitTestSource source, long pointerPosition, HitTestResult result, int hitDepth, boolean isInLayer);

    public abstract Placeable measure(long constraints);

    public abstract void drawChildren(DrawCanvas canvas, GraphicsLayer graphicsLayer);

    public abstract int getAlignmentLine(AlignmentKey alignmentLine);

    @Override
    public ModifierNodeBase getNodeState() {
        return getMeasureNode();
    }

    /** The node has no lookahead coordinates of the NodeCoordinates kind here. */
    @Override
    public NodeCoordinates getCoordinates() {
        return null;
    }

    public void setMeasureResult(MeasureResult result) {
        measureResult = result;
        layoutNode.measureResult = result;
        setMeasuredSize((long) result.getWidth() << 32 | result.getHeight() & 0xFFFFFFFFL);
    }

    /** Tells the layout-aware modifier nodes of a new measurement; nodes here have none. */
    public void onMeasured() {
    }

    public void placeSelf(long position, float zIndex, Mapper layerBlock) {
        // Only the position, z index and layer block are recorded here. Compose's placement also
        // builds or updates the graphics layer from the block and invalidates drawing when the
        // position changes.
        this.placedPosition = position;
        this.zIndex = zIndex;
        this.layerBlock = layerBlock;
        layoutNode.position = position;
    }

    public boolean isPointerInBounds(long pointerPosition) {
        float x = Float.intBitsToFloat((int) (pointerPosition >> 32));
        float y = Float.intBitsToFloat((int) pointerPosition);
        return x >= 0.0F && y >= 0.0F && x < width && y < height;
    }

    /** The smallest touch target, 48 dp a side, as a packed float size. */
    public long getMinimumTouchTargetSize() {
        // The size is fixed at 48 dp here. Compose reads it from the layout node's view
        // configuration, which can give another size.
        float side = MINIMUM_TOUCH_TARGET_DP * getDensity();
        return (long) Float.floatToRawIntBits(side) << 32 | Float.floatToRawIntBits(side) & 0xFFFFFFFFL;
    }

    /**
     * The squared distance of a pointer outside the bounds from them, when it is within the padding
     * that widens a smaller node to the minimum touch target; infinite otherwise.
     */
    public float distanceInMinimumTouchTarget(long pointerPosition, long minimumSize) {
        float minWidth = Float.intBitsToFloat((int) (minimumSize >> 32));
        float minHeight = Float.intBitsToFloat((int) minimumSize);
        if (width >= minWidth && height >= minHeight) {
            return Float.POSITIVE_INFINITY;
        }
        float horizontal = Math.max(0.0F, minWidth - width) / 2.0F;
        float vertical = Math.max(0.0F, minHeight - height) / 2.0F;
        float x = Float.intBitsToFloat((int) (pointerPosition >> 32));
        float y = Float.intBitsToFloat((int) pointerPosition);
        float dx = Math.max(0.0F, x < 0.0F ? -x : x - width);
        float dy = Math.max(0.0F, y < 0.0F ? -y : y - height);
        return dx <= horizontal && dy <= vertical ? dx * dx + dy * dy : Float.POSITIVE_INFINITY;
    }

    @Override
    public MeasureResult resolve(int width, int height, Map alignmentLines, Mapper placementBlock) {
        return layoutNode.innerCoordinator.resolve(width, height, alignmentLines, placementBlock);
    }

    @Override
    public float getDensity() {
        return layoutNode.innerCoordinator.getDensity();
    }

    @Override
    public float getFontScale() {
        return layoutNode.innerCoordinator.getFontScale();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutNode.innerCoordinator.getLayoutDirection();
    }
}
