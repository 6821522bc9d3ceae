// Stand-in for Kotlin's Ref.ObjectRef: a mutable cell shared between a function and its lambdas.
package unnamed;

public final class ObjectRef<T> {
    public T element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
