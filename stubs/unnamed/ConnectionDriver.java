// Stand-in for androidx.sqlite's SQLiteDriver as Room's builder looks through its connection manager's driver.
package unnamed;

public interface ConnectionDriver {
}
