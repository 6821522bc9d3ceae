package unnamed;

public abstract class CoroutineDefaults {
    public static final int defaultConcurrency;

    static {
        // The property's value, bounded to 1..2147483647, and 16 when it is not set.
        defaultConcurrency = (int) Coroutines.readProperty(16L, 1L, 2147483647L, "kotlinx.coroutines.flow.defaultConcurrency");
    }
}
