package unnamed;

public abstract class CoroutineDefaults {
    public static final int defaultConcurrency;

    static {
        // The field is always 0; the property read is evaluated, but its result, bounded to
        // 1..2147483647 with default 16, is thrown away.
        defaultConcurrency = 0;
        Coroutines.readProperty(16L, 1L, 2147483647L, "kotlinx.coroutines.flow.defaultConcurrency");
    }
}
