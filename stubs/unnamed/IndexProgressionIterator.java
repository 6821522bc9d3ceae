// Stand-in for Kotlin's IntProgressionIterator: hasNextValue says whether nextInt has a value left.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexProgressionIterator implements Iterator<Integer> {
    public final int step;
    public final int finalElement;
    public boolean hasNextValue;
    public int next;

    public IndexProgressionIterator(int first, int last, int step) {
        this.step = step;
        // Kotlin rounds this to the last reachable value (0..5 by 2 gives 4); here it stays last.
        this.finalElement = last;
        this.hasNextValue = step > 0 ? first <= last : first >= last;
        this.next = hasNextValue ? first : last;
    }

    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!hasNextValue) {
                throw new NoSuchElementException();
            }
            hasNextValue = false;
        } else {
            next += step;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return hasNextValue;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
