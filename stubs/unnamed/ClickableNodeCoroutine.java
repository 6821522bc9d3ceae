// Stand-in for the coroutine Compose's AbstractClickableNode launches when focus is lost: it emits a
// PressInteraction.Cancel for a key press (variant 0) or the pointer press (variant 1).
package unnamed;

import kotlin.Unit;

public final class ClickableNodeCoroutine extends SuspendLambda implements SuspendFunction {
    public final ClickableNode node;
    public final PressEvent press;
    public final int variant;

    public ClickableNodeCoroutine(ClickableNode node, PressEvent press, Continuation continuation, int variant) {
        super(2, continuation);
        this.node = node;
        this.press = press;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ClickableNodeCoroutine) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ClickableNodeCoroutine(node, press, completion, variant);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelper.throwOnFailure(result);
        InteractionTracker source = node.interactionSource;
        if (source != null) {
            source.emit(new PressCancel(press));
        }
        return Unit.INSTANCE;
    }
}
