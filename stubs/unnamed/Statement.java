// Stand-in for androidx.sqlite's SQLiteStatement: binds values by 1-based index, then steps through result rows.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;

public final class Statement implements AutoCloseable {
    public final SQLiteDatabase db;
    public final String sql;
    public final ArrayList<Object> args = new ArrayList<>();
    public Cursor cursor;
    public boolean executed;

    public Statement(SQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
    }

    private void bind(int index, Object value) {
        while (args.size() < index) {
            args.add(null);
        }
        args.set(index - 1, value);
    }

    public void bindText(String value, int index) {
        bind(index, value);
    }

    public void bindLong(long value, int index) {
        bind(index, value);
    }

    public void bindDouble(double value, int index) {
        bind(index, value);
    }

    public void bindNull(int index) {
        bind(index, null);
    }

    /**
     * Runs the statement on the first call. A query then moves to its next row and returns false
     * after the last one; any other statement runs once and returns false.
     */
    public boolean step() {
        String head = sql.trim().toUpperCase();
        // Only SQL that begins with these words is read as a query, while androidx.sqlite's step
        // yields rows for any statement that returns them, such as an INSERT with RETURNING.
        if (head.startsWith("SELECT") || head.startsWith("PRAGMA") || head.startsWith("WITH")) {
            return query().moveToNext();
        }
        if (executed) {
            return false;
        }
        SQLiteStatement statement = db.compileStatement(sql);
        try {
            for (int i = 0; i < args.size(); i++) {
                Object value = args.get(i);
                if (value == null) {
                    statement.bindNull(i + 1);
                } else if (value instanceof Long) {
                    statement.bindLong(i + 1, (Long) value);
                } else if (value instanceof Double) {
                    statement.bindDouble(i + 1, (Double) value);
                } else {
                    statement.bindString(i + 1, (String) value);
                }
            }
            statement.execute();
        } finally {
            statement.close();
        }
        executed = true;
        return false;
    }

    public long getLong(int column) {
        return cursor.getLong(column);
    }

    public double getDouble(int column) {
        return cursor.getDouble(column);
    }

    public String getText(int column) {
        return cursor.getString(column);
    }

    public boolean isNull(int column) {
        return cursor.isNull(column);
    }

    public int getColumnCount() {
        return query().getColumnCount();
    }

    public String getColumnName(int column) {
        return query().getColumnName(column);
    }

    /** Opens the query's cursor on first use, before its first row, so columns can be looked up before stepping. */
    private Cursor query() {
        if (cursor == null) {
            String[] selectionArgs = new String[args.size()];
            for (int i = 0; i < selectionArgs.length; i++) {
                Object value = args.get(i);
                selectionArgs[i] = value == null ? null : String.valueOf(value);
            }
            // Every argument goes to rawQuery as text, unlike androidx.sqlite, which binds longs
            // and doubles with their own types, so a bound long reaches SQLite here as a string.
            cursor = db.rawQuery(sql, selectionArgs);
        }
        return cursor;
    }

    @Override
    public void close() {
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
    }
}
