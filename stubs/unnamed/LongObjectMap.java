// Stand-in for Compose's LongSparseArray: sorted long keys with values; removed slots hold Builders.DELETED until reused or compacted.
package unnamed;

import java.util.Arrays;

public final class LongObjectMap {
    public long[] keys;
    public Object[] values;
    public int size;

    public LongObjectMap() {
        this(10);
    }

    public LongObjectMap(int capacity) {
        this.keys = new long[Math.max(capacity, 1)];
        this.values = new Object[Math.max(capacity, 1)];
    }

    public void put(long key, Object value) {
        int index = CoroutineHelpers.binarySearch(keys, size, key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        index = ~index;
        if (index < size && values[index] == Builders.DELETED) {
            keys[index] = key;
            values[index] = value;
            return;
        }
        // Compacts before every new insertion, unlike androidx's LongSparseArray, which gathers
        // deleted slots only when it holds garbage and its arrays are full.
        compact();
        index = ~CoroutineHelpers.binarySearch(keys, size, key);
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        System.arraycopy(keys, index, keys, index + 1, size - index);
        System.arraycopy(values, index, values, index + 1, size - index);
        keys[index] = key;
        values[index] = value;
        size++;
    }

    public void remove(long key) {
        int index = CoroutineHelpers.binarySearch(keys, size, key);
        if (index >= 0) {
            values[index] = Builders.DELETED;
        }
    }

    /** size(), as the scroll-position code reads a pointer event's changes. */
    public int d() {
        compact();
        return size;
    }

    /** valueAt(index), in key order. */
    public Object e(int index) {
        compact();
        return values[index];
    }

    private void compact() {
        int kept = 0;
        for (int i = 0; i < size; i++) {
            if (values[i] != Builders.DELETED) {
                keys[kept] = keys[i];
                values[kept] = values[i];
                kept++;
            }
        }
        Arrays.fill(values, kept, size, null);
        size = kept;
    }
}
