// Stand-in for androidx.collection's MutableScatterSet as the Recomposer uses it: a set of
// compositions or modified state objects, kept in insertion order.
package unnamed;

import java.util.LinkedHashSet;

public final class ObjectMap<T> extends LinkedHashSet<T> {
    public ObjectMap() {
        super();
    }
}
