// Stand-in for Kotlin's IntProgressionIterator: the hasNext field says whether nextInt has a value left.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ProgressionIterator implements Iterator<Integer> {
    public final int step;
    public final int finalElement;
    /**
     * hasNext and next are public, writable fields here, while Kotlin's IntProgressionIterator
     * keeps them private so only nextInt changes them.
     */
    public boolean hasNext;
    public int next;

    public ProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.next = hasNext ? first : last;
    }

    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
