// Stand-in for DataStore's FileReadScope: the file a read step opens.
package unnamed;

import java.io.File;

public final class FileRef2 {
    public final File file;

    public FileRef2(File file) {
        this.file = file;
    }
}
