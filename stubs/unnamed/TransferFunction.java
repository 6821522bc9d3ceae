// Stand-in for Compose's DoubleFunction: an opto-electronic or electro-optical transfer function of a color space.
package unnamed;

public interface TransferFunction {
    double invoke(double value);
}
