/*
 * Pairs an error dialog's title and message; ErrorText picks one of the two by its kind and draws
 * it.
 */
package unnamed;

/** An error the shelf shows in a dialog: its title and its message. */
public final class ErrorInfo {
    public final String title;
    public final String message;

    public ErrorInfo(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
