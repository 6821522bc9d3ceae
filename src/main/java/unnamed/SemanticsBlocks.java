/*
 * Writes a semantics property on a receiver, with the property chosen by kind. Kind 5 sets the
 * shared chromeShownKey to the flag given at construction, and any other kind throws. A single
 * static key serves every instance, so all reader roots publish the flag under the same name.
 */
package unnamed;

/** Semantics of reader nodes, by kind. 5: the reader root carries whether its chrome is shown. */
public final class SemanticsBlocks implements Mapper {
    public static final ReaderKey chromeShownKey = new ReaderKey("ReaderChromeShown");

    public final int kind;
    public final boolean flag;

    public SemanticsBlocks(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object receiver) {
        switch (kind) {
            case 5:
                ((Session) receiver).set(chromeShownKey, flag);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("SemanticsBlocks kind " + kind);
        }
    }
}
