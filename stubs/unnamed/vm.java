// Stand-in for kotlinx.coroutines.CompletedExceptionally under its obfuscated name: a failed
// completion with its cause and whether the failure was already handled.
package unnamed;

public class vm {
    public final Throwable cause;
    public volatile boolean handled;

    public vm(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }
}
