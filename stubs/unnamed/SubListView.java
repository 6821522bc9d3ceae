// Stand-in for Compose's SnapshotStateList.SubList: a view of the items from fromIndex to toIndex (exclusive) of a
// list; changes through it change the list.
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class SubListView extends AbstractList {
    public final List parent;
    public final int offset;
    private int size;

    /**
     * Nothing here notices changes made to the parent list directly; Compose's sub-list throws
     * ConcurrentModificationException after such a change.
     */
    public SubListView(List parent, int fromIndex, int toIndex) {
        this.parent = parent;
        this.offset = fromIndex;
        this.size = toIndex - fromIndex;
    }

    @Override
    public Object get(int index) {
        return parent.get(offset + checked(index, size));
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object set(int index, Object element) {
        return parent.set(offset + checked(index, size), element);
    }

    @Override
    public void add(int index, Object element) {
        parent.add(offset + checked(index, size + 1), element);
        size++;
    }

    @Override
    public Object remove(int index) {
        Object removed = parent.remove(offset + checked(index, size));
        size--;
        return removed;
    }

    private static int checked(int index, int bound) {
        if (index < 0 || index >= bound) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + bound);
        }
        return index;
    }
}
