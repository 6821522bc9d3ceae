/*
 * Innermost layout coordinator of a layout node. It measures, places, draws and hit-tests the
 * node's children. It answers intrinsic-size and alignment-line queries through the node's measure
 * policy. Each intrinsic query gets its policy from the node's intrinsics policy and passes that
 * node's outer coordinator and child measurables. Drawing visits placed children in z order and
 * can outline the measured bounds with a shared paint. A lookahead delegate exists when the node
 * had a lookahead root at construction, or after ensureLookaheadDelegate runs.
 */
package unnamed;

public final class LayoutNodeWrapper extends LayoutCoordinator {
   /**
    * Shared paint for layout-bound outlines, set to red, stroke width 1 and style 1; it is created
    * once in the static initializer.
    */
   public static final LayoutPaint LayoutBoundsPaint;
   /**
    * Tail node whose coordinator points back at this wrapper; getMeasureNode returns it.
    */
   public final TailNode measureNode;
   /**
    * getAlignmentLine prefers this delegate when it is present; otherwise it computes the line
    * from the measure pass.
    */
   public LookaheadDelegate lookaheadDelegate;

   static {
      LayoutPaint paint = PaintFactory.create();
      int marker = Color.MARKER;
      paint.setColor(Color.RED);
      paint.setStrokeWidth(1.0F);
      paint.setStyle(1);
      LayoutBoundsPaint = paint;
   }

   public LayoutNodeWrapper(LayoutNode layoutNode) {
      super(layoutNode);
      TailNode tail = new TailNode();
      tail.flags = 0;
      this.measureNode = tail;
      this.measureNode.coordinator = this;
      this.lookaheadDelegate = layoutNode.lookaheadRoot != null ? new LookaheadDelegate(this) : null;
   }

   @Override
   public final int minIntrinsicHeight(int width) {
      IntrinsicsPolicy policy = layoutNode.getIntrinsicsPolicy();
      MeasurePolicy measurePolicy = policy.getMeasurePolicy();
      LayoutNode node = (LayoutNode)policy.layoutNode;
      // The node, outer coordinator and child measurables all come from the intrinsics policy's
      // layoutNode, not directly from this.layoutNode.
      return measurePolicy.minIntrinsicHeight(node.nodeChain.outerCoordinator, node.getChildMeasurables(), width);
   }

   @Override
   public final void ensureLookaheadDelegate() {
      if(this.lookaheadDelegate == null) {
         this.lookaheadDelegate = new LookaheadDelegate(this);
      }

   }

   @Override
   public final LookaheadNode getLookaheadDelegate() {
      return this.lookaheadDelegate;
   }

   @Override
   public final ModifierNodeBase getMeasureNode() {
      return this.measureNode;
   }

   @Override
   public final int minIntrinsicWidth(int height) {
      IntrinsicsPolicy policy = layoutNode.getIntrinsicsPolicy();
      MeasurePolicy measurePolicy = policy.getMeasurePolicy();
      LayoutNode node = (LayoutNode)policy.layoutNode;
      return measurePolicy.minIntrinsicWidth(node.nodeChain.outerCoordinator, node.getChildMeasurables(), height);
   }

   @Override
   public final void hitTestDescendants(HitTestSource hitTestSource, long pointerPosition, HitTestResult hitTestResult, int hitDepth, boolean isInLayer) {
      LayoutNode thisNode = this.layoutNode;
      int hit = 0;
      // A hit requires the source to match this node, and then either the pointer is in bounds or,
      // at depth 1, the distance into the minimum touch target is finite. A finite distance has
      // its bits, with the sign masked off, below 0x7f800000, so it is neither infinity nor NaN.
      // Touch-target hits continue with isInLayer set to false.
      if(hitTestSource.entityMatches(thisNode)) {
         if(!this.isPointerInBounds(pointerPosition)) {
            if(hitDepth == 1 && (Float.floatToRawIntBits(distanceInMinimumTouchTarget(pointerPosition, this.getMinimumTouchTargetSize())) & Integer.MAX_VALUE) < 2139095040) {
               hit = 1;
               isInLayer = false;
            }
         } else {
            hit = 1;
         }
      }

      if(hit != 0) {
         // The result depth is saved and restored around the child loop, so testing the children
         // cannot leave it changed.
         int savedDepth = hitTestResult.depth;
         MutableVector children = thisNode.getZSortedChildren();
         Object[] content = children.content;

         // topmost children are tested first
         for(int index = children.size - 1; index >= 0; --index) {
            LayoutNode child = (LayoutNode)content[index];
            if(child.isPlaced()) {
               hitTestSource.hitTestChild(child, pointerPosition, hitTestResult, hitDepth, isInLayer);
               long interceptHitResult = hitTestResult.findBestHitDistance();
               // The loop stops at the first child whose best hit has a negative distance, lies in
               // a layer and is outside the expanded touch area. It keeps going if the source says
               // the search continues past that child.
               if(ContinuationsKt.distance(interceptHitResult) < 0.0F && ContinuationsKt.isInLayer(interceptHitResult) && !ContinuationsKt.isInExpandedTouchArea(interceptHitResult) && !hitTestSource.continuesPast(hitTestResult, child)) {
                  break;
               }
            }
         }

         hitTestResult.depth = savedDepth;
      }

   }

   @Override
   public final Placeable measure(long constraints) {
      this.setMeasurementConstraints(constraints);
      LayoutNode thisNode = this.layoutNode;
      MutableVector children = thisNode.getChildren();
      Object[] content = children.content;
      int size = children.size;

      // Each child's measuredByParent is reset to NotUsed before the policy runs, so the state
      // from an earlier pass does not remain.
      for(int index = 0; index < size; ++index) {
         ((LayoutNode)content[index]).layoutDelegate.measurePassDelegate.measuredByParent = UsageByParent.NotUsed;
      }

      // The policy measures this coordinator with all child measurables. Its result is stored,
      // onMeasured runs, and this wrapper is returned as the Placeable.
      this.setMeasureResult(thisNode.measurePolicy.measure(this, thisNode.getChildMeasurables(), constraints));
      this.onMeasured();
      return this;
   }

   @Override
   public final int maxIntrinsicWidth(int height) {
      IntrinsicsPolicy policy = layoutNode.getIntrinsicsPolicy();
      MeasurePolicy measurePolicy = policy.getMeasurePolicy();
      LayoutNode node = (LayoutNode)policy.layoutNode;
      return measurePolicy.maxIntrinsicWidth(node.nodeChain.outerCoordinator, node.getChildMeasurables(), height);
   }

   @Override
   public final int maxIntrinsicHeight(int width) {
      IntrinsicsPolicy policy = layoutNode.getIntrinsicsPolicy();
      MeasurePolicy measurePolicy = policy.getMeasurePolicy();
      LayoutNode node = (LayoutNode)policy.layoutNode;
      return measurePolicy.maxIntrinsicHeight(node.nodeChain.outerCoordinator, node.getChildMeasurables(), width);
   }

   @Override
   public final void draw(long position, float zIndex, Mapper layerBlock) {
      // Places this coordinator first; unless the placement is shallow, the node's measure pass
      // delegate is then told the node was placed.
      this.placeSelf(position, zIndex, layerBlock);
      if(!this.isShallowPlacing) {
         this.layoutNode.layoutDelegate.measurePassDelegate.onNodePlaced();
      }

   }

   @Override
   public final void drawChildren(DrawCanvas canvas, GraphicsLayer graphicsLayer) {
      LayoutNode thisNode = this.layoutNode;
      // requireOwner is called before any drawing; the owner is cast to OwnerView for the
      // show-layout-bounds check at the end.
      Owner owner = LayoutNodeUtils.requireOwner(thisNode);
      MutableVector children = thisNode.getZSortedChildren();
      Object[] content = children.content;
      int size = children.size;

      // Children are drawn in z-sorted order and unplaced children are skipped, so later entries
      // draw after earlier ones.
      for(int index = 0; index < size; ++index) {
         LayoutNode child = (LayoutNode)content[index];
         if(child.isPlaced()) {
            child.draw(canvas, graphicsLayer);
         }
      }

      if(((OwnerView)owner).getShowLayoutBounds()) {
         // width and height are packed into the high and low 32 bits
         long measured = this.measuredSize;
         // The rectangle is inset by half a pixel on each side: a 100 x 40 node gets a rectangle
         // from (0.5, 0.5) to (99.5, 39.5).
         canvas.drawRect(0.5F, 0.5F, (int)(measured >> 32) - 0.5F, (int)(measured & 0xffffffffL) - 0.5F, LayoutBoundsPaint);
      }

   }

   @Override
   public final int getAlignmentLine(AlignmentKey alignmentLine) {
      LookaheadDelegate lookahead = this.lookaheadDelegate;
      if(lookahead != null) {
         return lookahead.getAlignmentLine(alignmentLine);
      } else {
         MeasurePassDelegate passDelegate = layoutNode.layoutDelegate.measurePassDelegate;
         LayoutStage state = passDelegate.layoutNodeDelegate.layoutState;
         AlignmentLines lines = passDelegate.alignmentLines;
         // Records whether the line was read while the parent was measuring or while it was laying
         // out. Reading dirty lines during measuring also marks a layout as pending for alignment.
         if(state == LayoutStage.Measuring) {
            lines.usedDuringParentMeasurement = true;
            if(lines.dirty) {
               passDelegate.layoutPending = true;
               passDelegate.layoutPendingForAlignment = true;
            }
         } else {
            lines.usedDuringParentLayout = true;
         }

         MeasureScope inner = passDelegate.getInnerCoordinator();
         // Children are laid out with isPlacingForAlignment forced on, and the previous value is
         // restored afterwards so an outer call keeps its own flag.
         boolean wasPlacing = inner.isPlacingForAlignment;
         inner.isPlacingForAlignment = true;
         passDelegate.layoutChildren();
         inner.isPlacingForAlignment = wasPlacing;

         // A line that the children did not provide yields Integer.MIN_VALUE.
         Integer value = (Integer)lines.values.get(alignmentLine);
         if(value != null) {
            return value;
         } else {
            return Integer.MIN_VALUE;
         }
      }
   }
}
