/*
 * Two-kind suspendable task: kind 0 launches two GestureRunner jobs on a coroutine receiver, and
 * kind 1 runs a StateHolder for page settings through Coroutines.withContext. g builds a fresh
 * worker through r on each call and then runs that copy's body t with r92.a, so the fields of the
 * original act as a template for each run.
 */
package unnamed;

public final class SuspendWorker extends c12 implements hb0 {
    public final int kind;
    public final Object target;
    public final Object source;
    /**
     * Holds the receiver for kind 0, set by r, and the item source for kind 1, set by the
     * constructor.
     */
    public Object scope;

    public SuspendWorker(ItemSource itemSource, Viewport viewport, PageSettings destination, fr continuation) {
        super(2, continuation);
        this.kind = 1;
        this.scope = itemSource;
        this.source = viewport;
        this.target = destination;
    }

    public SuspendWorker(HtmlMarker reader, GestureConfig writer, fr continuation) {
        super(2, continuation);
        this.kind = 0;
        this.source = reader;
        this.target = writer;
    }

    @Override
    public final Object g(Object obj, Object second) {
        int i = this.kind;
        r92 unit = r92.a;
        CoroutineReceiver coroutineReceiver = (CoroutineReceiver) obj;
        fr completion = (fr) second;
        switch (i) {
            case 0:
                // Both kinds take the same path: make a copy, then start the copy's body.
                return ((SuspendWorker) r(completion, coroutineReceiver)).t(unit);
            default:
                return ((SuspendWorker) r(completion, coroutineReceiver)).t(unit);
        }
    }

    @Override
    public final fr r(fr completion, Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        Object obj3 = this.source;
        switch (i) {
            case 0:
                SuspendWorker worker = new SuspendWorker((HtmlMarker) obj3, (GestureConfig) obj2, completion);
                // Kind 0 keeps the receiver passed in, so t can launch on it.
                worker.scope = obj;
                return worker;
            default:
                // Kind 1 ignores obj and carries its own item source into the copy.
                return new SuspendWorker((ItemSource) this.scope, (Viewport) obj3, (PageSettings) obj2, completion);
        }
    }

    @Override
    public final Object t(Object result) {
        int i = this.kind;
        Object obj = this.target;
        Object obj2 = this.source;
        switch (i) {
            case 0:
                vy.K(result);
                CoroutineReceiver coroutineReceiver = (CoroutineReceiver) this.scope;
                HtmlMarker reader = (HtmlMarker) obj2;
                GestureConfig writer = (GestureConfig) obj;
                // Modes 1 and 2 share the same reader and writer, and only the second launch's
                // return value is handed back.
                CoroutineHelpers.run(coroutineReceiver, null, new GestureRunner(reader, writer, null, 1), 1);
                return CoroutineHelpers.run(coroutineReceiver, null, new GestureRunner(reader, writer, null, 2), 1);
            default:
                vy.K(result);
                return Coroutines.withContext((ItemSource) this.scope, (Viewport) obj2, new StateHolder((PageSettings) obj));
        }
    }
}
