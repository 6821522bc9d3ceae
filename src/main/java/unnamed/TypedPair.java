/*
 * Immutable pair of an i91 value and a StateHolder, with no behaviour of its own.
 */
package unnamed;

public final class TypedPair {
    public final i91 left;
    public final StateHolder right;

    public TypedPair(i91 left, StateHolder right) {
        this.left = left;
        this.right = right;
    }
}
