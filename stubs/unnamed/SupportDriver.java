// Stand-in for Room's SupportSQLiteDriver: the driver over a SupportSQLiteOpenHelper, which the builder looks for.
package unnamed;

public final class SupportDriver implements ConnectionDriver {
    private SupportDriver() {
    }
}
