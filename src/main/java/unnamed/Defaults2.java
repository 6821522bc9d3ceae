/*
 * Holds one shared on instance built once at class initialization from ba.l.
 */
package unnamed;

public abstract class Defaults2 {
   public static final on defaultConfig;

   static {
      ba content = ba.l;
      defaultConfig = new on(641200809, false, content);
   }
}
