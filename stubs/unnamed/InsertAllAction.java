// Stand-in for Compose's SnapshotStateList.addAll(index, elements) block: inserts elements into a mutable list at index
// and tells whether that changed it.
package unnamed;

import java.util.Collection;
import java.util.List;

public final class InsertAllAction implements Mapper {
    public final int index;
    public final Collection elements;

    public InsertAllAction(int index, Collection elements) {
        this.index = index;
        this.elements = elements;
    }

    @Override
    public Object invoke(Object list) {
        return ((List) list).addAll(index, elements);
    }
}
