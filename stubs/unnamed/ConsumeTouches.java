// Stand-in for a pointerInput handler that consumes every pointer change, so nothing beneath gets the touch.
package unnamed;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ConsumeTouches implements PointerInputEventHandler {
    public static final ConsumeTouches INSTANCE = new ConsumeTouches();

    private ConsumeTouches() {
    }

    /** awaitPointerEventScope { while (true) awaitPointerEvent(Initial).changes.forEach { it.consume() } } */
    @Override
    public Object invoke(PointerInputScope scope, Continuation<? super kotlin.Unit> continuation) {
        Function2<AwaitPointerEventScope, Continuation<? super Object>, Object> loop = new Function2<AwaitPointerEventScope, Continuation<? super Object>, Object>() {
            @Override
            public Object invoke(AwaitPointerEventScope eventScope, Continuation<? super Object> next) {
                return consumeNext(eventScope, next);
            }
        };
        return scope.awaitPointerEventScope((Function2) loop, (Continuation) continuation);
    }

    // Each awaited event is consumed, then the next one is awaited: a loop through continuations.
    static Object consumeNext(AwaitPointerEventScope eventScope, Continuation<? super Object> completion) {
        while (true) {
            Continuation<PointerEvent> resume = new Continuation<PointerEvent>() {
                @Override
                public kotlin.coroutines.CoroutineContext getContext() {
                    return completion.getContext();
                }

                @Override
                public void resumeWith(Object result) {
                    if (result instanceof kotlin.Result.Failure) {
                        completion.resumeWith(result);
                        return;
                    }
                    consume((PointerEvent) result);
                    Object outcome = consumeNext(eventScope, completion);
                    if (outcome != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        completion.resumeWith(outcome);
                    }
                }
            };
            Object event = eventScope.awaitPointerEvent(PointerEventPass.Initial, resume);
            if (event == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return event;
            }
            consume((PointerEvent) event);
        }
    }

    static void consume(PointerEvent event) {
        for (PointerInputChange change : event.getChanges()) {
            change.consume();
        }
    }
}
