// Stand-in for Kotlin's UnsafeLazyImpl: computes the value on first use with no thread guard.
package unnamed;

public final class UnsafeChannel implements ChannelHandler {
    public Computation initializer;
    public Object value;

    @Override
    public Object getValue() {
        if (value == UNINITIALIZED) {
            value = initializer.compute();
            initializer = null;
        }
        return value;
    }

    @Override
    public boolean isInitialized() {
        return value != UNINITIALIZED;
    }
}
