// Stand-in for DataStore's SingleProcessDataStore companion: the paths of the files a DataStore is active on, under their lock.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class FileCache {
    public static final Object lock = new Object();
    // Guarded by lock; a path is removed when the DataStore on it completes (BackgroundTask mode 8).
    public static final Set<String> cache = new LinkedHashSet<>();

    private FileCache() {
    }
}
