/*
 * Shared static default instances, both constructed with the argument 2.
 */
package unnamed;

public abstract class Defaults3 {
   public static final DefaultIntHolder FIRST_DEFAULT = new DefaultIntHolder(2);
   public static final CanvasState SECOND_DEFAULT = new CanvasState(2, false);
}
