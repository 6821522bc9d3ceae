// Stand-in for Compose's SnapshotStateList blocks over a collection, chosen by kind: 0 tells whether an element is in
// it (removeAll), 2 keeps in a mutable list only what is in it (retainAll) and tells whether that changed it.
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionPredicate implements Mapper {
    public final int kind;
    public final Collection elements;

    public CollectionPredicate(int kind, Collection elements) {
        this.kind = kind;
        this.elements = elements;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                return elements.contains(value);
            case 2:
                return ((List) value).retainAll(elements);
            default:
                throw new IllegalStateException("CollectionPredicate kind " + kind);
        }
    }
}
