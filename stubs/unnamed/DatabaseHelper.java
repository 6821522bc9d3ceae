// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper.OpenHelper: Android's SQLiteOpenHelper handing its events to the callback.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * This stub lacks onDowngrade and onConfigure, so SQLiteOpenHelper throws on a downgrade;
 * androidx's OpenHelper passes both to the callback.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    // Holds the wrapped database once one is opened (state stays null until then).
    public final StateHolder dbRef;
    public final OpenHelperCallback callback;

    public DatabaseHelper(Context context, String name, StateHolder dbRef, OpenHelperCallback callback) {
        super(context, name, null, callback.version);
        this.dbRef = dbRef;
        this.callback = callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(db);
    }
}
