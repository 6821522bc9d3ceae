/*
 * Renders by painting the layout through Layout3.paintLayout with 0, then calling layout.finish;
 * canvas, transformer and frame go unread. INSTANCE uses (0, 0, 3).
 */
package unnamed;

public final class FlowRenderer extends BaseRenderer {
   public static final FlowRenderer INSTANCE;

   static {
      INSTANCE = new FlowRenderer(0, 0, 3);
   }

   public FlowRenderer(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void render(Canvas2 canvas, Paint2 paint, Layout2 layout, Transformer transformer, Frame frame) {
      Layout3.paintLayout(layout, paint, 0);
      layout.finish();
   }
}
