// Stand-in for Kotlin's EmptyList: the one shared empty read-only list, and the empty persistent list (EMPTY).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyListHolder {
    public static final List INSTANCE = Collections.emptyList();
    // persistentListOf(): the empty persistent list.
    public static final PersistentList2 EMPTY = PersistentList2.EMPTY;
    public static final List instance = Collections.emptyList();

    private EmptyListHolder() {
    }
}
