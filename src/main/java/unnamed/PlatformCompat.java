/*
 * Picks a PlatformImpl instance based on the running Android SDK level, falling back to a base
 * version below API 28.
 */
package unnamed;

import android.os.Build;

public final class PlatformCompat {
    public static final PlatformCompat INSTANCE = new PlatformCompat();
    public static final String TAG = PlatformImpl.class.getSimpleName();

    public static PlatformImpl selectImplementation() {
        // Checks run from the highest level down, so each device gets the newest implementation
        // its SDK supports.
        if (Build.VERSION.SDK_INT >= 30) {
            return PlatformImplApi30.INSTANCE;
        }
        if (Build.VERSION.SDK_INT >= 29) {
            return LegacyPlatformImpls.API_29;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return LegacyPlatformImpls.API_28;
        }
        return LegacyPlatformImpls.BASE;
    }
}
