// Stand-in for Kotlin's Ref.ObjectRef: a value shared between a function and its lambdas.
package unnamed;

public final class ObjectHolder {
    public Object element;
}
