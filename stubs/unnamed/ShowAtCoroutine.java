// Stand-in for the coroutine a Compose popup anchor launches to show its popup at a position through its host.
package unnamed;

import kotlin.Unit;

public final class ShowAtCoroutine extends SuspendLambda implements SuspendFunction {
    public final PopupAnchorNode anchor;
    public final long position;
    public final PopupHost host;
    public final ShowAtAction onDismiss;

    public ShowAtCoroutine(PopupAnchorNode anchor, long position, PopupHost host, ShowAtAction onDismiss, Continuation continuation) {
        super(2, continuation);
        this.anchor = anchor;
        this.position = position;
        this.host = host;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ShowAtCoroutine) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ShowAtCoroutine(anchor, position, host, onDismiss, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelper.throwOnFailure(result);
        anchor.shownAt = position;
        host.showAt(anchor, position, onDismiss);
        return Unit.INSTANCE;
    }
}
