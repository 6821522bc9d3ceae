// Stand-in for Kotlin's SynchronizedLazyImpl: the initializer's value, computed once under a lock on first use.
package unnamed;

public final class SynchronizedLazy {
    private Computation initializer;
    private Object value;

    public SynchronizedLazy(Computation initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.compute();
            initializer = null;
        }
        return value;
    }
}
