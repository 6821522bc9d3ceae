// Stand-in for the sequence { } block of Compose foundation's untilNull (kind 2): yields what the
// producer gives until it gives null. Written as a suspend block by hand: each yield suspends, and
// the step continuation carries on with the next element.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;

public final class SequenceBlock implements Function2<Object, Object, Object> {
    private final Function0<?> producer;
    private final int kind;

    public SequenceBlock(Function0<?> producer, Object continuation, int kind) {
        this.producer = producer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return yieldAll((SequenceScope<Object>) scope, (Continuation<Object>) completion);
    }

    private Object yieldAll(SequenceScope<Object> scope, Continuation<Object> completion) {
        Object next = producer.invoke();
        while (next != null) {
            Object result = scope.yield(next, new Continuation<Unit>() {
                @Override
                public CoroutineContext getContext() {
                    return completion.getContext();
                }

                @Override
                public void resumeWith(Object value) {
                    Object rest = yieldAll(scope, completion);
                    if (rest != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        completion.resumeWith(rest);
                    }
                }
            });
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            next = producer.invoke();
        }
        return Unit.INSTANCE;
    }
}
