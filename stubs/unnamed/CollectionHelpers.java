// Stand-in for Kotlin's collection helpers (kotlin.collections.CollectionsKt: joinToString, toList, toSet, addAll, ...),
// flattened into the app under this name; they forward to CollectionUtils.
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Mapper transform, int defaultMask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, defaultMask);
    }

    public static boolean addAll(Collection destination, Iterable elements) {
        if (elements instanceof Collection) {
            return destination.addAll((Collection) elements);
        }
        boolean changed = false;
        for (Object element : elements) {
            changed |= destination.add(element);
        }
        return changed;
    }

    public static List toList(Iterable items) {
        return CollectionUtils.toList(items);
    }

    public static Set toSet(Iterable items) {
        return CollectionUtils.toSet(items);
    }

    public static Object firstOrNull(Iterable items) {
        return CollectionUtils.firstOrNull(items);
    }

    public static Object lastOf(List list) {
        return CollectionUtils.last(list);
    }
}
