// Stand-in for kotlin.coroutines.CoroutineContext as the app's flattened coroutines see it; it is also a real CoroutineContext.
package unnamed;

import androidx.compose.runtime.MonotonicFrameClock;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public interface AppScope extends ds, CoroutineContext {
    Keyed get(ContextKey key);

    Object fold(hb0 operation, Object initial);

    AppScope plus(AppScope context);

    AppScope minusKey(ContextKey key);

    @Override
    default Object r(hb0 operation, Object initial) {
        return fold(operation, initial);
    }

    @Override
    default ds l(ds context) {
        return plus((AppScope) context);
    }

    @Override
    default Keyed o(ContextKey key) {
        return get(key);
    }

    // Seen from real Kotlin code the app's elements are invisible: no Job, interceptor or Delay is
    // found, so kotlinx functions fall back to their defaults. Compose's frame clock is the main
    // thread's, so withFrameNanos and animations work in the app's coroutines.
    @Override
    @SuppressWarnings("unchecked")
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return key == MonotonicFrameClock.Key ? (E) MainFrameClock.CLOCK : null;
    }

    @Override
    default <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // Visits no element, not even the frame clock that get reports, unlike a real context's
        // fold.
        return initial;
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        if (context instanceof AppScope) {
            return plus((AppScope) context);
        }
        if (context == EmptyCoroutineContext.INSTANCE) {
            return this;
        }
        // A real context added to this one (a scope's job, say) keeps the frame clock.
        return context.get(MonotonicFrameClock.Key) != null ? context : context.plus(MainFrameClock.CLOCK);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        // Ignores the key and keeps the frame clock, where a real context drops the element under
        // that key.
        return this;
    }
}
