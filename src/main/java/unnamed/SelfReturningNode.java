/*
 * Modifier node whose transform ignores its argument and returns the node itself.
 */
package unnamed;

public final class SelfReturningNode extends ModifierNodeBase implements NodeTransformer {
   public Alignment2 stateHolder;

   @Override
   public final Object transform(Object obj) {
      return this;
   }
}
