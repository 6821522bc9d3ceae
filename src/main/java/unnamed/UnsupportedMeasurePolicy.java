/*
 * MeasurePolicy base whose four measurement methods are final and always throw
 * IllegalStateException carrying the stored message. Subclasses can add behaviour but cannot make
 * these methods measure.
 */
package unnamed;

import java.util.List;

public abstract class UnsupportedMeasurePolicy implements MeasurePolicy {

    public final String message;

    public UnsupportedMeasurePolicy(String message) {
        this.message = message;
    }

    @Override
    public final int measure(MeasureScope measureScope, List measurables, int i) {
        // A null message makes toString throw a NullPointerException instead of the
        // IllegalStateException.
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int minIntrinsicWidth(MeasureScope measureScope, List measurables, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int minIntrinsicHeight(MeasureScope measureScope, List measurables, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int maxIntrinsicWidth(MeasureScope measureScope, List measurables, int i) {
        throw new IllegalStateException(this.message.toString());
    }
}
