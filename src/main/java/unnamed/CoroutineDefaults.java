package unnamed;

public abstract class CoroutineDefaults {
    public static final int defaultConcurrency;

    static {
        // The field takes the property value, bounded to
        // 1..2147483647 with default 16.
        defaultConcurrency = (int) Coroutines.readProperty(16L, 1L, 2147483647L, "kotlinx.coroutines.flow.defaultConcurrency");
    }
}
