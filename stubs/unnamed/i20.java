// Stand-in for Kotlin's EmptyList under its obfuscated name: f is the shared empty read-only list.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class i20 {
    public static final List f = Collections.emptyList();

    private i20() {
    }
}
