// Stand-in for the coroutineScope block run for a composition's scope owner; kind 1 has no work of its own and returns Unit.
package unnamed;

public final class ScopedLambda implements SuspendFunction {
    public final ScopeOwner owner;
    public final Continuation completion;
    public final int kind;

    public ScopedLambda(ScopeOwner owner, Continuation completion, int kind) {
        this.owner = owner;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Returns Unit for every kind, not only kind 1.
        return UnitValue.INSTANCE;
    }
}
