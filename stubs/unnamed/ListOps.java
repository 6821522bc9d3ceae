// Stand-in for Kotlin's collection helpers (kotlin.collections.CollectionsKt: plus, take, sortedWith, joinToString, ...),
// flattened into the app under this name; most forward to CollectionUtils.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public final class ListOps {
    private ListOps() {
    }

    public static Set toSet(Iterable items) {
        return CollectionUtils.toSet(items);
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Mapper transform, int defaultMask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, defaultMask);
    }

    public static ArrayList plus(Collection first, Iterable second) {
        return CollectionUtils.plus(first, second);
    }

    /** A sorted copy; the sort is stable. */
    public static List sortedWith(Iterable items, Comparator comparator) {
        List list = CollectionUtils.y0(items);
        list.sort(comparator);
        return list;
    }

    public static Object lastOrNull(List list) {
        return CollectionUtils.lastOrNull(list);
    }

    /** The first count items (all of them when there are fewer). */
    public static List take(int count, Iterable items) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        ArrayList result = new ArrayList();
        for (Object item : items) {
            if (result.size() >= count) {
                break;
            }
            result.add(item);
        }
        return result;
    }

    public static boolean addAll(Collection destination, Iterable elements) {
        return CollectionHelpers.addAll(destination, elements);
    }
}
