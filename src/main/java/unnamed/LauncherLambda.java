/*
 * Starts the launcher it was given, passing the MIME type list for kind 0 and null for any other
 * kind.
 */
package unnamed;

/** The shelf's import options: 0 picks book files, 1 picks a folder to scan for books. */
public final class LauncherLambda implements Computation {
    /**
     * The generic zip, octet-stream and XML types are listed as well, so files reported under
     * those broad types are offered too.
     */
    public static final String[] BOOK_TYPES = {"application/epub+zip", "application/x-fictionbook+xml", "application/zip",
            "application/pdf", "application/octet-stream", "text/xml"};

    public final Launcher launcher;
    public final int kind;

    public LauncherLambda(Launcher launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object compute() {
        launcher.launch(kind == 0 ? BOOK_TYPES : null);
        return kotlin.Unit.INSTANCE;
    }
}
