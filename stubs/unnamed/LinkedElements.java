// Stand-in for androidx.collection's MutableOrderedScatterSet: elements kept in insertion order by links (previous index in bits 0-30, next in bits 31-61).
package unnamed;

import java.util.Arrays;

public final class LinkedElements {
    private static final long NONE = Integer.MAX_VALUE;

    public Object[] elements = new Object[8];
    public long[] links = new long[8];
    public int head = Integer.MAX_VALUE;
    private int tail = Integer.MAX_VALUE;
    private int used;

    /**
     * Lookup walks the links from head, so add and remove take time linear in the size, where the
     * library's set hashes.
     */
    private int indexOf(Object element) {
        for (int index = head; index != Integer.MAX_VALUE; index = (int) (links[index] >> 31 & 0x7fffffffL)) {
            if (java.util.Objects.equals(elements[index], element)) {
                return index;
            }
        }
        return -1;
    }

    public boolean add(Object element) {
        if (indexOf(element) >= 0) {
            return false;
        }
        if (used == elements.length) {
            elements = Arrays.copyOf(elements, used * 2);
            links = Arrays.copyOf(links, used * 2);
        }
        int index = used++;
        elements[index] = element;
        links[index] = NONE << 31 | (tail == Integer.MAX_VALUE ? NONE : tail);
        if (tail != Integer.MAX_VALUE) {
            links[tail] = links[tail] & 0x7fffffffL | (long) index << 31;
        } else {
            head = index;
        }
        tail = index;
        return true;
    }

    public boolean remove(Object element) {
        int index = indexOf(element);
        if (index < 0) {
            return false;
        }
        int previous = (int) (links[index] & 0x7fffffffL);
        int next = (int) (links[index] >> 31 & 0x7fffffffL);
        if (previous != Integer.MAX_VALUE) {
            links[previous] = links[previous] & 0x7fffffffL | (long) next << 31;
        } else {
            head = next;
        }
        if (next != Integer.MAX_VALUE) {
            links[next] = links[next] & ~0x7fffffffL | previous;
        } else {
            tail = previous;
        }
        // The slot is left unlinked rather than reused, so an ongoing walk keeps its next index.
        elements[index] = null;
        return true;
    }
}
