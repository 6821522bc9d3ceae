// Stand-in for Compose's adapters of a color space's transfer function to the platform's DoubleUnaryOperator (kind 0 OETF, 1 EOTF).
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class DoubleOperatorAdapter implements DoubleUnaryOperator {
    public final TransferFunction function;
    public final int kind;

    public DoubleOperatorAdapter(TransferFunction function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public double applyAsDouble(double value) {
        return function.invoke(value);
    }
}
