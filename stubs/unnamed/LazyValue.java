// Stand-in for Kotlin's SynchronizedLazyImpl: computes its value once, on the first getValue(),
// under its own lock, and hands the same instance to every later caller.
package unnamed;

public final class LazyValue {
    // Set only for lazies that pass their value on to an initializer; null for a computed lazy.
    public Initializer initializer;
    public Object value;
    private Computation factory;
    private boolean initialized;

    public LazyValue(Computation factory) {
        this.factory = factory;
    }

    public synchronized Object getValue() {
        if (!initialized) {
            value = factory.compute();
            initialized = true;
            // The factory is dropped once used so whatever it captured can be collected.
            factory = null;
        }
        return value;
    }
}
