// Stand-in for Compose's MutableVector: a growable array whose backing array (content, also read as items) callers walk up to size.
package unnamed;

import java.util.Arrays;

public final class ObjectVector {
    public Object[] content;
    // The same array as content, by the name some callers read it under.
    public Object[] items;
    public int size;

    public ObjectVector(Object[] content) {
        this.content = content;
        this.items = content;
    }

    public void add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(size * 2, 16));
            items = content;
        }
        content[size++] = element;
    }

    public Object removeAt(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
