// Stand-in for Kotlin's Ref.FloatRef: a mutable float shared between a function and its lambdas.
package unnamed;

public final class FloatCell {
    public float value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
