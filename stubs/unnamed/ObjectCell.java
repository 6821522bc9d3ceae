// Stand-in for Kotlin's Ref.ObjectRef: a mutable reference shared between a function and its lambdas.
package unnamed;

public final class ObjectCell {
    public Object value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
