/*
 * Lazily created shared instance using double-checked locking. Because the field is volatile, the
 * fast path can read it without locking, and the synchronized block ensures at most one
 * SharedContext is constructed. Each instance owns a new sv cache.
 */
package unnamed;

public final class SharedContext extends TaskExecutor {
    public static volatile SharedContext instance;
    public static final tb lock = new tb(0);
    public final sv cache;

    public SharedContext() {
        this.cache = new sv();
    }

    public static SharedContext getInstance() {
        if (SharedContext.instance != null) {
            return SharedContext.instance;
        }
        synchronized (SharedContext.class) {
            // Checked again inside the lock, because another thread may have set the instance
            // between the unlocked read and entering the block.
            if (instance == null) {
                instance = new SharedContext();
            }
        }
        return SharedContext.instance;
    }
}
