/*
 * List iterator with two modes chosen by the constructor. Kind 0 walks an Object[] through the
 * inherited index range, and kind 1 returns one stored element over a range of size one. The
 * cursor inherited from x moves in next and previous, and the inherited hasNext and hasPrevious
 * guard both directions.
 */
package unnamed;

public final class ArrayIterator extends x {
    public final int kind;
    public final Object array;

    /**
     * Single-element mode: super(index, 1) gives a range of one slot, and the element is stored in
     * the array field itself.
     */
    public ArrayIterator(int index, Object element) {
        super(index, 1);
        this.kind = 1;
        this.array = element;
    }

    public ArrayIterator(Object array, int index, int size) {
        super(index, size);
        this.kind = 0;
        this.array = array;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            default:
                if (hasNext()) {
                    // Only the cursor moves. In this mode the stored object is the element.
                    this.f++;
                    return this.array;
                }
                Assertions.failNoSuchElement();
                return null;
            case 0:
                if (hasNext()) {
                    Object obj = this.array;
                    int i = this.f;
                    // Post-increment: with the cursor at 2, this returns array[2] and leaves the
                    // cursor at 3.
                    this.f = i + 1;
                    return ((Object[]) obj)[i];
                }
                Assertions.failNoSuchElement();
                return null;
        }
    }

    @Override
    public final Object previous() {
        switch (this.kind) {
            default:
                if (hasPrevious()) {
                    this.f--;
                    return this.array;
                }
                Assertions.failNoSuchElement();
                return null;
            case 0:
                if (hasPrevious()) {
                    Object obj = this.array;
                    // Pre-decrement: with the cursor at 3, this moves it to 2 and returns
                    // array[2], so next followed by previous yields the same element.
                    int i = this.f - 1;
                    this.f = i;
                    return ((Object[]) obj)[i];
                }
                Assertions.failNoSuchElement();
                return null;
        }
    }
}
