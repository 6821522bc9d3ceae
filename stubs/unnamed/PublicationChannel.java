// Stand-in for Kotlin's SafePublicationLazyImpl: racing threads may each compute, the first result published wins.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class PublicationChannel implements ChannelHandler {
    private static final AtomicReferenceFieldUpdater<PublicationChannel, Object> VALUE =
            AtomicReferenceFieldUpdater.newUpdater(PublicationChannel.class, Object.class, "value");
    /**
     * The initializer is a public field set from outside here, while Kotlin takes it in the
     * constructor and keeps it private.
     */
    public volatile Computation initializer;
    public volatile Object value;

    @Override
    public Object getValue() {
        Object current = value;
        if (current != UNINITIALIZED) {
            return current;
        }
        Computation init = initializer;
        if (init != null) {
            Object computed = init.compute();
            if (VALUE.compareAndSet(this, UNINITIALIZED, computed)) {
                initializer = null;
                return computed;
            }
        }
        return value;
    }

    @Override
    public boolean isInitialized() {
        return value != UNINITIALIZED;
    }
}
