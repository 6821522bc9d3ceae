// Stand-in for androidx.collection's MutableIntList: a growable list of ints.
package unnamed;

import java.util.Arrays;

public final class IntList {
    public int[] items = new int[16];
    public int size;

    public void add(int element) {
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 2);
        }
        items[size++] = element;
    }

    public int get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return items[index];
    }

    /** Removes the first occurrence of element; answers whether there was one. */
    public boolean remove(int element) {
        for (int i = 0; i < size; i++) {
            if (items[i] == element) {
                System.arraycopy(items, i + 1, items, i, size - i - 1);
                size--;
                return true;
            }
        }
        return false;
    }
}
