// Stand-in for the effect inside Compose's collectAsState: while remembered, a coroutine collects the flow into a state.
package unnamed;

import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowCollection implements RememberObserver {
    public final Object source;
    public final MutableState state;
    public CoroutineScope scope;
    public LaunchedCoroutine job;

    public FlowCollection(Object source, Object initial) {
        this.source = source;
        this.state = ListUtils.mutableStateOf(initial);
    }

    @Override
    public void onRemembered() {
        Object flow = source instanceof WrappedFlow ? ((WrappedFlow) source).asFlow() : source;
        if (flow instanceof kotlinx.coroutines.flow.Flow) {
            // Collects in a new MainScope on the main dispatcher, where collectAsState runs in the
            // composition's own coroutine context or the context passed to it.
            scope = CoroutineScopeKt.MainScope();
            kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> action = (value, continuation) -> {
                state.setValue(value);
                return kotlin.Unit.INSTANCE;
            };
            FlowKt.launchIn(FlowKt.onEach((kotlinx.coroutines.flow.Flow<Object>) flow, action), scope);
        } else if (flow instanceof Flow) {
            FlowCollector collector = (value, continuation) -> {
                state.setValue(value);
                return kotlin.Unit.INSTANCE;
            };
            BiMapper block = (receiver, continuation) -> ((Flow) flow).collect(collector, (Continuation) continuation);
            job = (LaunchedCoroutine) CoroutineHelpers.launch(new LaunchedCoroutine(g20.f, null), null, block, 1);
        }
    }

    @Override
    public void onForgotten() {
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
        if (job != null) {
            job.cancel();
            job = null;
        }
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }

    /** The value a state flow holds now (collectAsState's initial value), or null for another flow. */
    public static Object currentValue(Object source) {
        if (source instanceof kotlinx.coroutines.flow.StateFlow) {
            return ((kotlinx.coroutines.flow.StateFlow<?>) source).getValue();
        }
        if (source instanceof ResultChannel) {
            return ((ResultChannel) source).getValue();
        }
        return null;
    }
}
