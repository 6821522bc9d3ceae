// Stand-in for AndroidX EmojiCompat as Compose's EmojiCompatStatus reads it: the load state, its lock, the main handler and the callbacks waiting for the load.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The app bundles no emoji font and configures no loader, so the state stays at the default (3)
 * and waiting callbacks stay queued: text is drawn with the platform's emoji.
 */
public final class InitRegistry {
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public static final int LOAD_STATE_FAILED = 2;
    public static final int LOAD_STATE_DEFAULT = 3;
    private static InitRegistry instance;

    public final Object lock = new ReentrantReadWriteLock();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final List pendingCallbacks = new ArrayList();
    public int state = LOAD_STATE_DEFAULT;

    private InitRegistry() {
    }

    public static synchronized InitRegistry getInstance() {
        // Made on first use here, whereas EmojiCompat.get throws an IllegalStateException until
        // EmojiCompat.init has run.
        if (instance == null) {
            instance = new InitRegistry();
        }
        return instance;
    }

    public int loadState() {
        ((ReentrantReadWriteLock) lock).readLock().lock();
        try {
            return state;
        } finally {
            ((ReentrantReadWriteLock) lock).readLock().unlock();
        }
    }
}
