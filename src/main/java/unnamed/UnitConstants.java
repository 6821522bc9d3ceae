/*
 * Computes a packed constant once: min(0, 1023) is 0, leaving only the low 50 bits set.
 */
package unnamed;

public abstract class UnitConstants {
   public static final int initMarker;
   public static final long unspecifiedBits;

   static {
      initMarker = 0;
      unspecifiedBits = (long)Math.min(0, 1023) << 50 | 0x3ffffffffffffL;
   }
}
