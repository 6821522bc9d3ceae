/*
 * Groups a file system, a store and a coroutine receiver, and adds a private lock object plus a
 * volatile cached StateHolder slot that starts null.
 */
package unnamed;

public final class StateHolder2 {
    public final wm1 fileSystem;
    public final Mapper store;
    public final CoroutineReceiver scope;
    public final Object lock;
    public volatile StateHolder cachedValue;

    public StateHolder2(wm1 fileSystem, Mapper store, CoroutineReceiver scope) {
        this.fileSystem = fileSystem;
        this.store = store;
        this.scope = scope;
        this.lock = new Object();
    }
}
