/*
 * Gives every instance created with the same name the same ReentrantLock: the constructor looks
 * the name up in the static locksByName map while synchronized on lockPoolMonitor, creating and
 * storing a lock only on a miss. tracker is a ListenerSet for the name when tracked is true,
 * otherwise null.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedLock {
    public static final StripedMonitor lockPoolMonitor = new StripedMonitor(3);
    public static final LinkedHashMap locksByName = new LinkedHashMap();

    // == instance fields ==
    public final ReentrantLock lock;
    public final ListenerSet tracker;

    public NamedLock(String name, boolean tracked) {
        ReentrantLock lock;
        synchronized (lockPoolMonitor) {
            lock = (ReentrantLock) locksByName.get(name);
            if (lock == null) {
                lock = new ReentrantLock();
                locksByName.put(name, lock);
            }
        }
        this.lock = lock;
        this.tracker = tracked ? new ListenerSet(name) : null;
    }
}
