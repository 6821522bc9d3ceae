// Stand-in for androidx.collection's MutableScatterMap: an open-addressing hash map whose metadata
// keeps one control byte per slot in groups of eight, the layout callers scan directly.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * A control byte is 0x80 for an empty slot, 0xFE for a deleted one, 0xFF for the sentinel after
 * the last slot, and the low 7 hash bits for a used one. The capacity is 2^n - 1; the first 7
 * control bytes are repeated after the sentinel, so 8 bytes can be read from any slot. Keys may be
 * null.
 */
public final class EmptyHolder {
    private static final long EMPTY = 0x80L;
    private static final long DELETED = 0xFEL;
    private static final long SENTINEL = 0xFFL;
    private static final int CLONED = 7;

    public long[] metadata;
    private Object[] keys;
    public Object[] values;
    private int capacity;
    private int size;
    private int growthLimit;

    public EmptyHolder() {
        initializeStorage(7);
    }

    private void initializeStorage(int newCapacity) {
        capacity = newCapacity;
        metadata = new long[((newCapacity + 1 + CLONED) + 7 & ~7) >> 3];
        Arrays.fill(metadata, 0x8080808080808080L);
        writeRaw(metadata, newCapacity, SENTINEL);
        keys = new Object[newCapacity];
        values = new Object[newCapacity];
        growthLimit = (newCapacity == 7 ? 6 : newCapacity - newCapacity / 8) - size;
    }

    private static int hash(Object key) {
        int h = (key != null ? key.hashCode() : 0) * 0xcc9e2d51;
        return h ^ (h << 16);
    }

    private static long readRaw(long[] data, int offset) {
        return (data[offset >> 3] >>> ((offset & 7) << 3)) & 0xFFL;
    }

    private static void writeRaw(long[] data, int offset, long value) {
        int i = offset >> 3;
        int b = (offset & 7) << 3;
        data[i] = (data[i] & ~(0xFFL << b)) | (value << b);
    }

    private void writeMetadata(int index, long value) {
        writeRaw(metadata, index, value);
        writeRaw(metadata, ((index - CLONED) & capacity) + (CLONED & capacity), value);
    }

    private int findKeyIndex(Object key) {
        int h = hash(key);
        long h2 = h & 0x7F;
        int probeOffset = (h >>> 7) & capacity;
        int probeIndex = 0;
        while (true) {
            boolean sawEmpty = false;
            for (int j = 0; j < 8; j++) {
                long control = readRaw(metadata, probeOffset + j);
                if (control == h2) {
                    int index = (probeOffset + j) & capacity;
                    if (Objects.equals(keys[index], key)) {
                        return index;
                    }
                } else if (control == EMPTY) {
                    sawEmpty = true;
                }
            }
            if (sawEmpty) {
                return -1;
            }
            probeIndex += 8;
            probeOffset = (probeOffset + probeIndex) & capacity;
        }
    }

    private int findFirstAvailableSlot(int h1) {
        int probeOffset = h1 & capacity;
        int probeIndex = 0;
        while (true) {
            for (int j = 0; j < 8; j++) {
                long control = readRaw(metadata, probeOffset + j);
                if (control == EMPTY || control == DELETED) {
                    return (probeOffset + j) & capacity;
                }
            }
            probeIndex += 8;
            probeOffset = (probeOffset + probeIndex) & capacity;
        }
    }

    public Object get(Object key) {
        int index = findKeyIndex(key);
        return index >= 0 ? values[index] : null;
    }

    public void put(Object key, Object value) {
        int index = findKeyIndex(key);
        if (index < 0) {
            int h = hash(key);
            index = findFirstAvailableSlot(h >>> 7);
            if (growthLimit == 0 && readRaw(metadata, index) != DELETED) {
                resize(capacity * 2 + 1);
                index = findFirstAvailableSlot(h >>> 7);
            }
            size++;
            if (readRaw(metadata, index) == EMPTY) {
                growthLimit--;
            }
            writeMetadata(index, h & 0x7F);
            keys[index] = key;
        }
        values[index] = value;
    }

    public Object remove(Object key) {
        int index = findKeyIndex(key);
        if (index < 0) {
            return null;
        }
        size--;
        writeMetadata(index, DELETED);
        keys[index] = null;
        Object old = values[index];
        values[index] = null;
        return old;
    }

    private void resize(int newCapacity) {
        long[] oldMetadata = metadata;
        Object[] oldKeys = keys;
        Object[] oldValues = values;
        int oldCapacity = capacity;
        size = 0;
        initializeStorage(newCapacity);
        for (int i = 0; i < oldCapacity; i++) {
            if (readRaw(oldMetadata, i) < 0x80L) {
                put(oldKeys[i], oldValues[i]);
            }
        }
    }

    public boolean isEmpty() {
        return size == 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmptyHolder) || ((EmptyHolder) other).size != size) {
            return false;
        }
        EmptyHolder map = (EmptyHolder) other;
        for (int i = 0; i < capacity; i++) {
            if (readRaw(metadata, i) < 0x80L) {
                int index = map.findKeyIndex(keys[i]);
                if (index < 0 || !Objects.equals(map.values[index], values[i])) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (int i = 0; i < capacity; i++) {
            if (readRaw(metadata, i) < 0x80L) {
                hash += Objects.hashCode(keys[i]) ^ Objects.hashCode(values[i]);
            }
        }
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("{");
        for (int i = 0; i < capacity; i++) {
            if (readRaw(metadata, i) < 0x80L) {
                if (out.length() > 1) {
                    out.append(", ");
                }
                out.append(keys[i]).append('=').append(values[i]);
            }
        }
        return out.append('}').toString();
    }
}
