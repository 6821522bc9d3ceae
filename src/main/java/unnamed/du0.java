package unnamed;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The onboarding card's pointer handler (c): every touch on the card is consumed in the main pass,
 * after the card's buttons had it, so the reader beneath never turns a page for it.
 */
public final class du0 implements PointerInputEventHandler {
    public static final du0 c = new du0();

    private du0() {
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation<? super kotlin.Unit> continuation) {
        Function2<AwaitPointerEventScope, Continuation<? super Object>, Object> loop = (eventScope, next) -> consumeNext(eventScope, next);
        return scope.awaitPointerEventScope((Function2) loop, (Continuation) continuation);
    }

    // awaitPointerEvent suspends: each event resumes the loop, which then waits for the next one.
    static Object consumeNext(AwaitPointerEventScope eventScope, Continuation<? super Object> completion) {
        while (true) {
            Continuation<PointerEvent> resume = new Continuation<PointerEvent>() {
                @Override
                public CoroutineContext getContext() {
                    return completion.getContext();
                }

                @Override
                public void resumeWith(Object result) {
                    if (result instanceof kotlin.Result.Failure) {
                        completion.resumeWith(result);
                        return;
                    }
                    ConsumeTouches.consume((PointerEvent) result);
                    Object outcome = consumeNext(eventScope, completion);
                    if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        completion.resumeWith(outcome);
                    }
                }
            };
            Object event = eventScope.awaitPointerEvent(PointerEventPass.Main, resume);
            if (event == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return event;
            }
            ConsumeTouches.consume((PointerEvent) event);
        }
    }
}
