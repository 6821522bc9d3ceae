// Stand-in for the bridge kotlinx gives for free: a Kotlin-compiled continuation seen as the app's Continuation.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Wraps a continuation of real Kotlin code. It is its own app context: the app's elements are not
 * in it, and real Kotlin lookups go to the wrapped continuation's context.
 */
public final class ForeignContinuation implements ContinuationFrame, AppScope {
    public final kotlin.coroutines.Continuation<Object> delegate;

    public ForeignContinuation(kotlin.coroutines.Continuation<Object> delegate) {
        this.delegate = delegate;
    }

    @Override
    public AppScope e() {
        return this;
    }

    @Override
    public void h(Object result) {
        delegate.resumeWith(result);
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
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return delegate.getContext().get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return delegate.getContext().fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return delegate.getContext().plus(context);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return delegate.getContext().minusKey(key);
    }
}
