// Stand-in for Compose's MutableVector as the snapshot observer keeps its scope maps: the entries in entries[0..size).
package unnamed;

import java.util.Arrays;

public final class EntryQueue {
    public Object[] entries = new Object[16];
    public int size;

    public void add(Object entry) {
        if (size == entries.length) {
            entries = Arrays.copyOf(entries, size * 2);
        }
        entries[size++] = entry;
    }
}
