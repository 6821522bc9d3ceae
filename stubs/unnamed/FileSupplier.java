// Stand-in for DataStore's produceFile lambda (() -> File).
package unnamed;

import java.io.File;

public interface FileSupplier {
    File get();
}
