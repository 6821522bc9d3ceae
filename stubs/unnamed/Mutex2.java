// Stand-in for DataStore's DataStoreImpl as its readState step uses it: reads the preferences file
// into a state, under the store's file lock when asked, and the version counter of that file.
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class Mutex2 {
    public final File file;
    private final Counter counter;

    public Mutex2(File file) {
        this.file = file;
        this.counter = new Counter(file);
    }

    public ResultState load(boolean requireLock) throws IOException {
        if (requireLock) {
            synchronized (FileCache.lock) {
                return read();
            }
        }
        return read();
    }

    public Counter counter() {
        return counter;
    }

    private ResultState read() throws IOException {
        int version = counter.count();
        // A file not written yet holds empty preferences.
        try (InputStream stream = new FileInputStream(file)) {
            return new SuccessOutcome<>(StreamParser.parse(stream), version);
        } catch (FileNotFoundException missing) {
            if (file.exists()) {
                throw FileErrors.readError(file.getParent(), missing);
            }
            return new SuccessOutcome<>(new ReaderResult(true), version);
        }
    }

    /** The version of the data on disk: it changes whenever the file is written again. */
    public static final class Counter {
        private final File file;

        public Counter(File file) {
            this.file = file;
        }

        public int count() {
            // Derived from the file's modification time, so two writes within the clock's
            // resolution share a version; DataStore increments a counter on each write.
            return Long.hashCode(file.lastModified());
        }
    }
}
