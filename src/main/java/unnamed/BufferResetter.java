/*
 * Renderer whose reset returns a Layout2 to an empty state: it clears the layout's contents, then
 * moves the group, slot, line and node cursors back to zero.
 */
package unnamed;

public final class  BufferResetter extends BaseRenderer  {

   public static final BufferResetter DEFAULT = new BufferResetter(0, 0, 3);

   @Override
   public final void reset(Canvas2 canvas2, Paint2 paint2, Layout2 layout2, Transformer transformer, Frame frame) {
      // A nonzero insertDepth means an insert is still open, so that case is reported as a runtime
      // error first.
      if (layout2.insertDepth != 0) {
         ComposeErrors.composeRuntimeError("Cannot reset when inserting");
      }

      layout2.clearAll();
      layout2.currentGroup = 0;
      // gapEnd is derived from totalSize and gapSize after clearAll has run, so this line must
      // stay after the clear.
      layout2.gapEnd = layout2.totalSize() - layout2.gapSize;
      layout2.currentSlot = 0;
      layout2.lineStart = 0;
      layout2.nodeCount = 0;
   }

   public BufferResetter(int intCount, int objectCount, int defaultMask) {
      super(intCount, objectCount, defaultMask);
   }
}
