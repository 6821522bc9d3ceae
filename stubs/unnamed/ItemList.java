// Stand-in for androidx.collection's MutableObjectList as Compose's MultiValueMap keeps several values of one key: size, indexed access, add and remove.
package unnamed;

import java.util.ArrayList;

public final class ItemList {
    /** The shared empty list; it must not be changed. */
    public static final ItemList EMPTY = new ItemList();
    private final ArrayList<Object> items = new ArrayList<Object>();
    /**
     * Here the size is a writable field that is never checked against the backing list, whereas
     * androidx's size is read-only.
     */
    public int size;

    public boolean isEmpty() {
        return size == 0;
    }

    public Object get(int index) {
        return items.get(index);
    }

    public Object first() {
        if (size == 0) {
            throw new java.util.NoSuchElementException("ObjectList is empty.");
        }
        return items.get(0);
    }

    public void add(Object element) {
        items.add(element);
        size = items.size();
    }

    public void addAll(ItemList other) {
        items.addAll(other.items);
        size = items.size();
    }

    public Object removeAt(int index) {
        Object removed = items.remove(index);
        size = items.size();
        return removed;
    }
}
