// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Callback: the schema version and what to do on create, upgrade and open.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public abstract class OpenHelperCallback {
    public final int version;

    protected OpenHelperCallback(int version) {
        this.version = version;
    }

    public abstract void onCreate(SQLiteDatabase db);

    /**
     * There is no onDowngrade here; the androidx default throws when the version drops.
     */
    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    public void onOpen(SQLiteDatabase db) {
    }
}
