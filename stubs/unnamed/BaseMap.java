// Stand-in for Kotlin's AbstractMap: a read-only map whose toString lists its entries as key=value.
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public abstract class BaseMap<K, V> extends AbstractMap<K, V> {
    @Override
    public String toString() {
        DispatchingFunction format = new DispatchingFunction(1, this);
        StringBuilder builder = new StringBuilder("{");
        Iterator<Map.Entry<K, V>> iterator = entrySet().iterator();
        while (iterator.hasNext()) {
            builder.append(format.invoke(iterator.next()));
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        return builder.append('}').toString();
    }
}
