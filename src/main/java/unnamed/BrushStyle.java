/*
 * Foreground style that pairs a shader brush with an alpha value; equality and hashing use both
 * fields, and the unspecified size is always Color.UNSPECIFIED.
 */
package unnamed;

public final class BrushStyle implements ForegroundStyle {
   public final float alpha;
   public final ShaderBrush brush;

   public BrushStyle(ShaderBrush brush, float alpha) {
      this.brush = brush;
      this.alpha = alpha;
   }

   @Override
   public final float getAlpha() {
      return this.alpha;
   }

   @Override
   public final Brush getBrush() {
      return this.brush;
   }

   @Override
   public final long getUnspecifiedSize() {
      int marker = Color.MARKER;
      return Color.UNSPECIFIED;
   }

   @Override
   public final int hashCode() {
      // The brush hash is multiplied by 31 and the alpha's hash is added, covering the same two
      // fields that equals compares.
      return Float.hashCode(this.alpha) + this.brush.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return GraphicsLayers.appendFloat(new StringBuilder("BrushStyle(value=").append(this.brush).append(", alpha="), this.alpha, ')');
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof BrushStyle)) {
         return false;
      } else {
         BrushStyle that = (BrushStyle) other;
         // Alpha is compared with Float.compare, so two NaN alphas count as equal while 0.0 and
         // -0.0 do not.
         return !Equality.areEqual(this.brush, that.brush)?false:(Float.compare(this.alpha, that.alpha) == 0?true:false);
      }
   }
}
