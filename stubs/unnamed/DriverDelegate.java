// Stand-in for a SQLite driver that wraps another one (androidx.sqlite's delegating driver).
package unnamed;

public interface DriverDelegate extends ConnectionDriver {
    ConnectionDriver getDelegate();
}
