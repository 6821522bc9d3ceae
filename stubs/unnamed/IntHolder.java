// Stand-in for Kotlin's Ref.IntRef: a mutable int shared between a function and its lambdas.
package unnamed;

public final class IntHolder {
    public int value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
