/*
 * Reads the platform tap timeout, in milliseconds, once at class initialization.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ViewTimeouts {
   public static final int defaultFlags;
   public static final long tapTimeout;

   static {
      defaultFlags = 0;
      tapTimeout = ViewConfiguration.getTapTimeout();
   }
}
