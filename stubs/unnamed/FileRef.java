// Stand-in for DataStore's SingleProcessCoordinator: the coordinator of one file, named by its canonical path.
package unnamed;

public final class FileRef {
    public final String filePath;

    public FileRef(String filePath) {
        this.filePath = filePath;
    }
}
