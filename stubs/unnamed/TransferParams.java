// Stand-in for Compose's TransferParameters: the ICC parametric curve of an RGB color space.
package unnamed;

public final class TransferParams {
    public final double gamma;
    public final double coeffA;
    public final double coeffB;
    public final double coeffC;
    public final double coeffD;
    public final double coeffE;
    public final double coeffF;

    public TransferParams(double gamma, double coeffA, double coeffB, double coeffC, double coeffD, double coeffE, double coeffF) {
        this.gamma = gamma;
        this.coeffA = coeffA;
        this.coeffB = coeffB;
        this.coeffC = coeffC;
        this.coeffD = coeffD;
        this.coeffE = coeffE;
        this.coeffF = coeffF;
    }
}
