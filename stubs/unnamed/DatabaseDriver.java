// Stand-in for androidx.sqlite's SQLiteDriver: opens a connection to a database file by name (":memory:" for an in-memory one).
package unnamed;

public interface DatabaseDriver extends ConnectionDriver {
    Database open(String name);

    /** Whether the driver pools its connections itself, so Room does not pool them. */
    boolean hasConnectionPool();
}
