// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration: what the framework open-helper factory builds a helper from.
package unnamed;

import android.content.Context;

public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final OpenHelperCallback callback;
    public final boolean writeAheadLogging;

    public DatabaseConfig(Context context, String name, OpenHelperCallback callback, boolean writeAheadLogging) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.writeAheadLogging = writeAheadLogging;
    }
}
