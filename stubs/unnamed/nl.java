// Stand-in for Kotlin's CollectionsKt.firstOrNull(List) under its obfuscated facade name.
package unnamed;

import java.util.List;

public final class nl {
    private nl() {
    }

    public static Object j0(List list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
