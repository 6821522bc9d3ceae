/*
 * Tracks a scroll offset that is shifted so an item's extent along the scroll axis comes into
 * view. applyScroll records index minus size in velocity, and shifts offset only when the item's
 * left or top differs from previousBounds. It then passes offset through Clamps.clamp with bounds
 * 0 and that difference, and stores size in lastIndex; previousBounds is what links one call to
 * the next.
 */
package unnamed;

public final class ScrollSpringState {
   public static final ListenerSet DEFAULT_SPEC = ReaderUtils.wrapCallback(new SpecWriter(29), new SpecReader(29));
   public final AnimatedFloat offset;
   public final AnimatedFloat velocity;
   public final AnimatedInt lastIndex;
   public final MutableState scroller;
   public long lastTime = Time.ZERO;
   public Rect2 previousBounds;

   public ScrollSpringState(Producer scrollDirection, float initialOffset) {
      this.offset = new AnimatedFloat(initialOffset);
      this.velocity = new AnimatedFloat(0.0F);
      this.lastIndex = new AnimatedInt(0);
      this.previousBounds = Rect2.ZERO;
      this.scroller = new MutableState(scrollDirection, MultiPolicy.STRUCTURAL_EQUALITY_POLICY);
   }

   public final void applyScroll(Producer scroller, Rect2 itemBounds, int size, int index) {
      float maxOffset = index - size;
      this.velocity.setValue(maxOffset);
      float left = itemBounds.left;
      float top = itemBounds.top;
      if (left != this.previousBounds.left || top != this.previousBounds.top) {
         boolean vertical;
         if (scroller == Producer.Vertical) {
            vertical = true;
         } else {
            vertical = false;
         }

         float start;
         if (vertical) {
            start = top;
         } else {
            start = left;
         }

         float end;
         if (vertical) {
            end = itemBounds.bottom;
         } else {
            end = itemBounds.right;
         }

         float current = this.offset.getValue();
         float visibleEnd = (float) size + current;
         float delta;
         // Shifts the end into view when it lies past visibleEnd, or when the item is longer than
         // size and starts before current; e.g. current 100, size 200, start 250 and end 350 give
         // visibleEnd 300 and delta 50.
         if (end > visibleEnd || (start < current && end - start > (float) size)) {
            delta = end - visibleEnd;
         } else if (end - start <= (float) size && start < current) {
            delta = start - current;
         } else {
            delta = 0.0F;
         }

         this.offset.setValue(this.offset.getValue() + delta);
         this.previousBounds = itemBounds;
      }

      this.offset.setValue(Clamps.clamp(this.offset.getValue(), 0.0F, maxOffset));
      this.lastIndex.setValue(size);
   }
}
