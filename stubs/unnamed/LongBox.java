// Stand-in for Kotlin's Ref.LongRef: a mutable long shared between a function and its lambdas.
package unnamed;

public final class LongBox {
    public long value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
