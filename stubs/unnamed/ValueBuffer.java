// Stand-in for androidx.collection's MutableIntList: a growable list of ints, created with its initial capacity.
package unnamed;

public final class ValueBuffer {
    public int[] content;
    public int size;

    public ValueBuffer(int initialCapacity) {
        this.content = new int[initialCapacity];
    }
}
