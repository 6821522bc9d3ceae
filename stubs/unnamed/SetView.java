// Stand-in for Compose's ScatterSetWrapper: a read-only Set view over an ObjectMap, live as the
// map changes.
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public final class SetView<T> extends AbstractSet<T> {
    public final ObjectMap<T> map;

    public SetView(ObjectMap<T> map) {
        this.map = map;
    }

    @Override
    public Iterator<T> iterator() {
        return Collections.unmodifiableSet(map).iterator();
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object o) {
        return map.contains(o);
    }
}
