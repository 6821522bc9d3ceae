/*
 * Turns a value into the form a saver stores, with the conversion chosen by kind; only kind 17
 * exists, and any other kind throws when applied.
 */
package unnamed;

/** Save functions of the reader's savers, by kind. 17: a ChromeState is saved as whether the chrome shows. */
public final class SaveLambdas implements BiMapper {
    public final int kind;

    public SaveLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope, Object value) {
        switch (kind) {
            case 17:
                // The scope is not read, and the boolean is returned boxed.
                return ((ChromeState) value).isShown();
            default:
                throw new IllegalStateException("SaveLambdas kind " + kind);
        }
    }
}
