// Stand-in for AndroidX lifecycle's suspend lambdas, chosen by kind (9: LifecycleCoroutineScopeImpl.register, which ties the scope to its lifecycle on the main thread).
package unnamed;

import kotlin.Unit;

public final class LambdaWrapper extends SuspendLambda implements SuspendFunction {
    public final LifecycleBoundDisposable scope;
    public final int kind;

    public LambdaWrapper(LifecycleBoundDisposable scope, Continuation completion, int kind) {
        super(2, completion);
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((LambdaWrapper) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new LambdaWrapper(scope, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelper.throwOnFailure(result);
        // The kind is ignored here, so every value runs the register block.
        switch (kind) {
            case 9:
            default: {
                // A lifecycle already destroyed cancels the scope instead of observing it.
                Scope lifecycle = scope.lifecycle;
                if (lifecycle.state.compareTo(LifecycleState.INITIALIZED) >= 0) {
                    lifecycle.addObserver(scope);
                } else {
                    CommonKt.cancel(scope.getDisposable(), null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
