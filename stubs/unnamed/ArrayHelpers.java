// Stand-in for Kotlin's collections.ArraysKt.asList as flattened into the app.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static List asList(Object[] items) {
        return Arrays.asList(items);
    }
}
