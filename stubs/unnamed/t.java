// Stand-in for Kotlin's iterators over a list or array under an obfuscated name, chosen by kind: 0 iterates a list in order.
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class t implements Iterator<Object> {
    public final int a;
    private final List<?> items;
    private int index;

    public t(int kind, List<?> items) {
        this.a = kind;
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return index < items.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return items.get(index++);
    }
}
