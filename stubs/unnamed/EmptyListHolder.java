// Stand-in for Kotlin's EmptyList: the one shared empty read-only list.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyListHolder {
    public static final List INSTANCE = Collections.emptyList();
    public static final List instance = Collections.emptyList();

    private EmptyListHolder() {
    }
}
