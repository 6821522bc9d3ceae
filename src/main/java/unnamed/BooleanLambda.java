/*
 * Applies one captured flag to whatever receiver the block runs on, with the effect chosen by
 * kind.
 */
package unnamed;

/**
 * Blocks that depend on one flag. Kind 1 is the shelf box's semantics: it tells whether the shelf
 * is locked. Kind 2 is the reader's graphics layer: while the reader is not yet (or no longer)
 * shown in place of the book, flag false, it is drawn fully transparent under the flying book.
 */
public final class BooleanLambda implements Mapper {
    public static final SemanticsKey LOCKED = new SemanticsKey("ShelfLocked");

    public final int kind;
    public final boolean flag;

    public BooleanLambda(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object receiver) {
        // Kind 1 writes the flag under LOCKED, and only for a SemanticsConfig receiver. Any other
        // kind sets a GraphicsLayerScope receiver's alpha to 1 or 0. Receivers of other types are
        // left unchanged.
        if (kind == 1) {
            if (receiver instanceof SemanticsConfig) {
                ((SemanticsConfig) receiver).properties.put(LOCKED, flag);
            }
        } else if (receiver instanceof androidx.compose.ui.graphics.GraphicsLayerScope) {
            ((androidx.compose.ui.graphics.GraphicsLayerScope) receiver).setAlpha(flag ? 1.0F : 0.0F);
        }
        return kotlin.Unit.INSTANCE;
    }
}
