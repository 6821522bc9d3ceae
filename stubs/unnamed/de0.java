// Stand-in for the list iterator of Kotlin's ListBuilder (nt0): walks the list by position.
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class de0 implements ListIterator<Object> {
    public final EntryIterator cursor;

    public de0(List list, int index) {
        this.cursor = new EntryIterator(list, index);
    }

    @Override
    public boolean hasNext() {
        return cursor.hasNext();
    }

    @Override
    public Object next() {
        return cursor.next();
    }

    @Override
    public boolean hasPrevious() {
        return cursor.hasPrevious();
    }

    @Override
    public Object previous() {
        return cursor.previous();
    }

    @Override
    public int nextIndex() {
        return cursor.nextIndex();
    }

    @Override
    public int previousIndex() {
        return cursor.previousIndex();
    }

    @Override
    public void remove() {
        cursor.remove();
    }

    @Override
    public void set(Object element) {
        cursor.set(element);
    }

    @Override
    public void add(Object element) {
        cursor.add(element);
    }
}
