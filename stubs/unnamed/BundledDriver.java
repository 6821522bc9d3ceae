// Stand-in for androidx.sqlite's BundledSQLiteDriver, which the builder looks for.
package unnamed;

public final class BundledDriver implements ConnectionDriver {
    private BundledDriver() {
    }
}
