// Stand-in for Kotlin's ArraysKt under its obfuscated name: g0 is asList.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class kc {
    private kc() {
    }

    public static List g0(Object[] array) {
        return Arrays.asList(array);
    }
}
