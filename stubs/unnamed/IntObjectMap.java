// Stand-in for androidx.collection's MutableIntObjectMap: int keys (kept sorted in keys, up to size) to objects.
package unnamed;

import java.util.Arrays;

public class IntObjectMap {
    public int[] keys = new int[8];
    public int size;
    private Object[] values = new Object[8];

    public Object get(int key) {
        int index = Arrays.binarySearch(keys, 0, size, key);
        return index >= 0 ? values[index] : null;
    }

    /**
     * androidx.collection's put returns the replaced value or null; this one returns nothing.
     */
    public void put(int key, Object value) {
        int index = Arrays.binarySearch(keys, 0, size, key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        index = -index - 1;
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
}
