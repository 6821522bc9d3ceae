// Stand-in for Kotlin's list helpers (kotlin.collections.CollectionsKt: first, drop, plus, joinTo, ...), flattened into the app
// under this name; they forward to CollectionUtils.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListAccess {
    private ListAccess() {
    }

    public static Object first(List list) {
        return CollectionUtils.first(list);
    }

    public static Object firstOrNull(List list) {
        return CollectionUtils.firstOrNull(list);
    }

    public static Object lastOrNull(List list) {
        return CollectionUtils.lastOrNull(list);
    }

    /** The list without its first item (drop(1)). */
    public static List withoutFirst(List list) {
        return CollectionUtils.dropFirst(list);
    }

    public static List toList(Iterable items) {
        return CollectionUtils.toList(items);
    }

    public static ArrayList plus(Collection first, Iterable second) {
        return CollectionUtils.plus(first, second);
    }

    /**
     * joinTo(builder, separator = "\n") { transform(it) }: the default mask says the one caller
     * (the edit-command batch report) gives the separator, which is a line break, and the
     * transform; prefix and postfix are empty.
     */
    public static StringBuilder joinTo(Iterable items, StringBuilder builder, Mapper transform, int defaultMask) {
        return builder.append(CollectionUtils.joinToString(items, "\n", "", "", transform, defaultMask));
    }
}
