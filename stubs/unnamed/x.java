// Stand-in for the persistent-collections AbstractListIterator under its obfuscated name: a list
// iterator over a cursor f and a size, read-only.
package unnamed;

import java.util.ListIterator;

public abstract class x implements ListIterator {
    /** The cursor: the index next() returns. */
    public int f;
    public int size;

    public x(int index, int size) {
        this.f = index;
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return this.f < this.size;
    }

    @Override
    public boolean hasPrevious() {
        return this.f > 0;
    }

    @Override
    public int nextIndex() {
        return this.f;
    }

    @Override
    public int previousIndex() {
        return this.f - 1;
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
