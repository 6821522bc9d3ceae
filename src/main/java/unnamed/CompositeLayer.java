/*
 * Layer that renders each child layer onto the same canvas in array order, so later layers render
 * after earlier ones.
 */
package unnamed;

public final class CompositeLayer implements Layer {
   public final Layer[] layers;

   public CompositeLayer(Layer[] layers) {
      this.layers = layers;
   }

   @Override
   public final void render(LayerCanvas canvas) {
      Layer[] layers = this.layers;
      int count = layers.length;

      for(int index = 0; index < count; ++index) {
         layers[index].render(canvas);
      }

   }
}
