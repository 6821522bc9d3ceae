// Stand-in for Kotlin's lateinit check (Intrinsics.throwUninitializedPropertyAccessException).
package unnamed;

import kotlin.UninitializedPropertyAccessException;

public final class LateInit {
    private LateInit() {
    }

    public static void notInitialized(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
