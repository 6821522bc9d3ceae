// Stand-in for Kotlin's SynchronizedLazyImpl: computes the value once under its lock.
package unnamed;

public final class SynchronizedChannel implements ChannelHandler {
    private Computation initializer;
    private volatile Object value = UNINITIALIZED;

    public SynchronizedChannel(Computation initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object current = value;
        if (current != UNINITIALIZED) {
            return current;
        }
        synchronized (this) {
            if (value == UNINITIALIZED) {
                value = initializer.compute();
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNINITIALIZED;
    }
}
