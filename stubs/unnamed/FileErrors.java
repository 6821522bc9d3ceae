// Stand-in for DataStore's file-storage errors: a file that exists but cannot be opened.
package unnamed;

import java.io.IOException;

public final class FileErrors {
    private FileErrors() {
    }

    public static IOException readError(String parent, Exception cause) {
        return new IOException("Unable to read the file; check the permissions of its directory " + parent, cause);
    }
}
