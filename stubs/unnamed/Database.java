// Stand-in for androidx.sqlite's SQLiteConnection: one open Android SQLite database that prepares statements.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class Database implements AutoCloseable {
    public final SQLiteDatabase db;

    public Database(SQLiteDatabase db) {
        this.db = db;
    }

    public Statement prepare(String sql) {
        return new Statement(db, sql);
    }

    @Override
    public void close() {
        db.close();
    }
}
