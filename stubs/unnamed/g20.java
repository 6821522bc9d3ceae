// Stand-in for kotlin.coroutines.EmptyCoroutineContext under its obfuscated name: the context with no elements.
package unnamed;

/**
 * hashCode stays Object's, unlike Kotlin's EmptyCoroutineContext, whose hashCode returns 0.
 */
public final class g20 implements AppScope {
    public static final g20 f = new g20();

    private g20() {
    }

    @Override
    public Keyed get(ContextKey key) {
        return null;
    }

    @Override
    public Object fold(hb0 operation, Object initial) {
        return initial;
    }

    @Override
    public AppScope plus(AppScope context) {
        return context;
    }

    @Override
    public AppScope minusKey(ContextKey key) {
        return this;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
