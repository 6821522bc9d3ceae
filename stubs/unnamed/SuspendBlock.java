// Stand-in for the app's suspend lambdas flattened into one class, chosen by kind: 4 runs a blocking
// task (withContext(io) { task() }), 11 keeps an activity's window-layout state flow fed
// (ContinuationOwner.execute).
package unnamed;

import kotlin.Unit;

/**
 * A constructed block is a template: invoke makes a fresh frame for the given completion and runs
 * it until it first suspends.
 */
public final class SuspendBlock extends ContextHolder implements SuspendFunction {
    public final Object first;
    public final Object second;
    public final int kind;
    public int label;

    public SuspendBlock(Object first, Object second, Continuation completion, int kind) {
        super(completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public SuspendBlock(Object first, Continuation completion, int kind) {
        this(first, null, completion, kind);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return new SuspendBlock(first, second, (Continuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (kind) {
            case 4:
                ResultHelper.throwOnFailure(result);
                // Runs the task on the calling thread, where withContext with the IO dispatcher
                // would move it to that dispatcher's threads.
                return ((Computation) first).compute();
            case 11:
                if (label == 0) {
                    ResultHelper.throwOnFailure(result);
                    label = 1;
                    Object outcome = ContinuationOwner.execute((ContinuationOwner) second, this);
                    if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return outcome;
                    }
                    return Unit.INSTANCE;
                }
                ResultHelper.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // Kinds 0 (a settings update transform) and 2 (an asynchronous font load) are
                // still to be written with their callers.
                throw new UnsupportedOperationException("SuspendBlock kind " + kind);
        }
    }
}
