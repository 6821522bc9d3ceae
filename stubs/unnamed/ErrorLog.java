// Stand-in for Compose's InlineClassHelper error reporting: logs an internal inconsistency before the caller fails.
package unnamed;

import android.util.Log;

public final class ErrorLog {
    private ErrorLog() {
    }

    public static void report(String message) {
        Log.e("Compose", message);
    }
}
