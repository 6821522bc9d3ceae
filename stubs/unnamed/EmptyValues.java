// Stand-in for Kotlin's EmptyList: the shared empty, read-only list.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyValues {
    public static final List list = Collections.emptyList();

    private EmptyValues() {
    }
}
