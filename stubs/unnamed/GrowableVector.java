// Stand-in for Compose's MutableVector used as a stack: items in content[0..size), growing by doubling.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class GrowableVector<T> {
    public Object[] content;
    public int size;

    public GrowableVector(T[] content) {
        this.content = content;
    }

    public int getSize() {
        return size;
    }

    public void add(T item) {
        ensureCapacity(size + 1);
        content[size++] = item;
    }

    /** Inserts all items of list at index, moving the later items up. */
    public void addAll(int index, List<? extends T> items) {
        int count = items.size();
        if (count == 0) {
            return;
        }
        ensureCapacity(size + count);
        System.arraycopy(content, index, content, index + count, size - index);
        for (int i = 0; i < count; i++) {
            content[index + i] = items.get(i);
        }
        size += count;
    }

    @SuppressWarnings("unchecked")
    public T removeAt(int index) {
        T item = (T) content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return item;
    }

    private void ensureCapacity(int capacity) {
        if (capacity > content.length) {
            content = Arrays.copyOf(content, Math.max(capacity, content.length * 2));
        }
    }
}
