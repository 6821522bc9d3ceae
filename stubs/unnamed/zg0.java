// Stand-in for Compose's precondition report under its obfuscated name: a logs a broken precondition and returns, so
// the caller goes on.
package unnamed;

import android.util.Log;

public final class zg0 {
    private zg0() {
    }

    public static void a(String message) {
        // Compose throws IllegalStateException on a broken precondition; this only logs it.
        Log.w("Compose", message);
    }
}
