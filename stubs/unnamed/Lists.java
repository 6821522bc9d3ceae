// Stand-in for Kotlin's kotlin.collections.CollectionsKt.addAll(MutableCollection, Iterable), flattened into the app.
package unnamed;

import java.util.Collection;

public final class Lists {
    private Lists() {
    }

    public static boolean addAll(Collection target, Iterable items) {
        return MutableCollections.addAll(target, items);
    }
}
