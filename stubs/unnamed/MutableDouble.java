// Stand-in for Kotlin's Ref.DoubleRef: a mutable double shared between a function and its helpers.
package unnamed;

public final class MutableDouble {
    public double value;
}
