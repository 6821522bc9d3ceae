// Stand-in for DataStore's scope-completion handling: the queue that receives the store's final failure and the
// lazily opened storage connection, which is closed when the scope ends only if it was ever opened.
package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class DataStoreResources {
    public final Queue<Object> errors = new ConcurrentLinkedQueue<>();
    public final ChannelHandler resource;

    public DataStoreResources(ChannelHandler resource) {
        this.resource = resource;
    }
}
