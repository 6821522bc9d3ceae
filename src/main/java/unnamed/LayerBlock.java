/*
 * Sets the layer's alpha from kind: 14 gives 0 and every other kind gives 1. Receivers that are
 * not a GraphicsLayerScope are left untouched, and Unit is returned either way.
 */
package unnamed;

/**
 * Graphics-layer blocks of the shelf host. 13: the shelf, while a book is away from it, is drawn in
 * a layer of its own (unchanged), so the flying book and the reader composite over it. 14: the
 * reader, while the book is still flying, is drawn transparent.
 */
public final class LayerBlock implements Mapper {
    public final int kind;

    public LayerBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (receiver instanceof androidx.compose.ui.graphics.GraphicsLayerScope) {
            ((androidx.compose.ui.graphics.GraphicsLayerScope) receiver).setAlpha(kind == 14 ? 0.0F : 1.0F);
        }
        return kotlin.Unit.INSTANCE;
    }
}
