/*
 * A graphics layer block. For kind 12 it scales the layer scope it receives to 1.04; for any other
 * kind it throws.
 */
package unnamed;

import kotlin.Unit;

/** Kind 12: the lifted look of the dragged card's overlay, slightly enlarged. */
public final class GraphicsLambda implements Mapper {
    public final int kind;

    public GraphicsLambda(int kind) {
        this.kind = kind;
    }

    /** value is the graphics layer scope. */
    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 12:
                // A value that is not a LayerScale is left untouched and the call still returns
                // Unit, so kind 12 never fails.
                if (value instanceof LayerScale) {
                    ((LayerScale) value).setScale(1.04F);
                }
                return Unit.INSTANCE;
            default:
                // The constructor accepts any int, so a kind other than 12 fails here, on the
                // first invoke.
                throw new IllegalStateException("Unknown layer block " + kind);
        }
    }

    /** What a graphics layer scope offers this block. */
    public interface LayerScale {
        void setScale(float scale);
    }
}
