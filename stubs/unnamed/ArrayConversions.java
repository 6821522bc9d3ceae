// Stand-in for Kotlin's CollectionToArray (toArray of a Kotlin collection): the elements in iteration order, in a new
// array or in the one given when it is large enough (null after the last element when there is room).
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class ArrayConversions {
    private ArrayConversions() {
    }

    public static Object[] copyToArray(Collection collection) {
        return copyIntoArray(collection, new Object[0]);
    }

    public static Object[] copyIntoArray(Collection collection, Object[] array) {
        int size = collection.size();
        Object[] result = array.length >= size ? array : (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        Iterator iterator = collection.iterator();
        // Reads exactly size elements, where Kotlin's version follows the iterator when the counts
        // differ.
        for (int i = 0; i < size; i++) {
            result[i] = iterator.next();
        }
        if (result.length > size) {
            result[size] = null;
        }
        return result;
    }
}
