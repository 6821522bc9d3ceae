/*
 * A read-only view of backingList from offset up to, but not including, n. It translates indexes
 * into the backing list and creates nested sub-lists without copying.
 */
package unnamed;

import java.util.List;

public final class WindowedList extends ScaleUtils {
    public final ReadOnlyList backingList;
    public final int offset;
    public final int windowSize;

    public WindowedList(final ReadOnlyList backingList, final int offset, final int n) {
        super(0);
        this.backingList = backingList;
        this.offset = offset;
        ResultHelper.checkRangeBounds(offset, n, backingList.getSize());
        this.windowSize = n - offset;
    }

    @Override
    public final int getSize() {
        return this.windowSize;
    }

    @Override
    public final Object get(final int n) {
        ResultHelper.checkIndex(n, this.windowSize);
        return this.backingList.get(this.offset + n);
    }

    /**
     * Sub-lists index into the same backing list. For example, a window at offset 2 with
     * subList(1, 3) covers backing indexes 3 and 4.
     */
    @Override
    public final List subList(int n, int i) {
        ResultHelper.checkRangeBounds(n, i, this.windowSize);
        final int offset = this.offset;
        return new WindowedList(this.backingList, n + offset, offset + i);
    }
}
