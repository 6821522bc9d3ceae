// Stand-in for Kotlin's AbstractCollection: a read-only collection whose toString lists its elements.
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

public abstract class BaseCollection<E> extends AbstractCollection<E> {
    @Override
    public String toString() {
        DispatchingFunction format = new DispatchingFunction(0, this);
        StringBuilder builder = new StringBuilder("[");
        Iterator<E> iterator = iterator();
        while (iterator.hasNext()) {
            builder.append(format.invoke(iterator.next()));
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }
}
