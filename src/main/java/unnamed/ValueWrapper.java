/*
 * Links values into a chain through inner.
 */
package unnamed;

/** A value that may sit inside other wrappers; unwrap walks to the innermost one. */
public final class ValueWrapper {
    public final Object value;
    public final ValueWrapper inner;

    public ValueWrapper(Object value, ValueWrapper inner) {
        this.value = value;
        this.inner = inner;
    }

    /**
     * Returns this when inner is null; otherwise it follows inner to the last link, so the chain
     * must end or the loop never stops.
     */
    public final ValueWrapper unwrap() {
        ValueWrapper wrapper = this;
        while (wrapper.inner != null) {
            wrapper = wrapper.inner;
        }
        return wrapper;
    }
}
