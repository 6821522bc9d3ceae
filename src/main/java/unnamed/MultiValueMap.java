/*
 * Helpers for a map kept in an EmptyHolder, where a key holds either one plain value or an
 * ItemList of values. removeLast pops the newest value stored under the null key and shrinks the
 * stored form as the list empties. flatten gathers every stored value into one list by scanning
 * the holder's slot metadata directly. The class itself only wraps a holder and delegates
 * equality, hashing and text to it.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class MultiValueMap {
    public final EmptyHolder map;

    public MultiValueMap(EmptyHolder emptyHolder) {
        this.map = emptyHolder;
    }

    /**
     * Returns null when nothing is stored under the null key. A plain value is removed and
     * returned as it is.
     */
    public static final Object removeLast(EmptyHolder emptyHolder) {
        Object obj = emptyHolder.get(null);
        if (obj == null) {
            return null;
        }
        if (obj instanceof ItemList) {
            ItemList list = (ItemList) obj;
            if (list.isEmpty()) {
                // An empty list stored under the key is treated as an error.
                throw new NoSuchElementException("List is empty.");
            }
            // For example, a stored list [a, b] yields b and leaves a stored unwrapped, while a
            // list [a] yields a and removes the key.
            int lastIndex = list.size - 1;
            Object removeLast = list.get(lastIndex);
            list.removeAt(lastIndex);
            removeLast.getClass();
            if (list.isEmpty()) {
                emptyHolder.remove(null);
            }
            // a single remaining value is stored unwrapped
            if (list.size == 1) {
                emptyHolder.put(null, list.first());
            }
            return removeLast;
        }
        emptyHolder.remove(null);
        return obj;
    }

    /**
     * Returns the shared empty list for an empty holder. Otherwise it builds a new list, splicing
     * list values in and adding single values directly.
     */
    public static final ItemList flatten(EmptyHolder emptyHolder) {
        if (emptyHolder.isEmpty()) {
            ItemList empty = ItemList.EMPTY;
            empty.getClass();
            return empty;
        }
        ItemList outList = new ItemList();
        Object[] values = emptyHolder.values;
        long[] metadata = emptyHolder.metadata;
        // Groups are scanned from index 0 up to metadata.length - 2.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // skip groups without any occupied slot
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 for every group before the last and 7 for the last one. For example,
                    // with lastGroup 3, group 3 gives 8 - 1 = 7, and the loop then returns.
                    int slots = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        // A tag byte below 128 has its high bit clear, so the slot is read. Its
                        // value sits at group times eight plus slot.
                        if ((0xffL & word) < 128L) {
                            Object obj = values[(group << 3) + slot];
                            if (obj instanceof ItemList) {
                                outList.addAll((ItemList) obj);
                            } else {
                                obj.getClass();
                                outList.add(obj);
                            }
                        }
                        // Shifts the next slot's tag into the low byte.
                        word >>= 8;
                    }
                    if (slots != 8) {
                        return outList;
                    }
                }
                if (group == lastGroup) {
                    return outList;
                }
                group++;
            }
        }
        return outList;
    }

    public boolean equals(Object obj) {
        return (obj instanceof MultiValueMap) && map.equals(((MultiValueMap) obj).map);
    }

    public int hashCode() {
        return map.hashCode();
    }

    public String toString() {
        return "MultiValueMap(map=" + map + ")";
    }
}
