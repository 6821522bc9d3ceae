// Stand-in for Compose's internal diagnostics: a warning written to the Android log.
package unnamed;

import android.util.Log;

public final class Diagnostics {
    private Diagnostics() {
    }

    public static void warn(String message) {
        Log.w("Compose", message);
    }

    /** An internal consistency message, written to the log instead of failing. */
    public static void log(String message) {
        Log.w("Compose", message);
    }
}
