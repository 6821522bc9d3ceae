/*
 * Turns a saved value back into its state object by kind; only kind 3 is handled, casting the
 * saved value to Boolean, and any other kind throws IllegalStateException.
 */
package unnamed;

/** Restore functions of the reader's savers, by kind. 3: a ChromeState from the saved shown flag. */
public final class RestoreLambdas implements Mapper {
    public final int kind;

    public RestoreLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        switch (kind) {
            case 3:
                return new ChromeState((Boolean) saved);
            default:
                throw new IllegalStateException("RestoreLambdas kind " + kind);
        }
    }
}
