// Stand-in for androidx.collection's MutableObjectList: a growable list read through its
// content array and size.
package unnamed;

import java.util.Arrays;
import java.util.Collection;

public final class SimpleList<T> {
    public static final SimpleList EMPTY = new SimpleList(0);

    public Object[] content;
    public int size;

    public SimpleList(int capacity) {
        this.content = new Object[capacity];
        this.size = 0;
    }

    public SimpleList(Collection<? extends T> items) {
        this.content = items.toArray();
        this.size = content.length;
    }

    public void add(T element) {
        if (size == content.length) {
            // Doubles capacity (at least 4); MutableObjectList grows by half instead.
            content = Arrays.copyOf(content, Math.max(4, size * 2));
        }
        content[size++] = element;
    }
}
