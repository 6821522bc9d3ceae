// Stand-in for Kotlin's SuspendLambda under its obfuscated name: r creates the lambda's frame for a receiver and
// completion, t is its body (invokeSuspend).
package unnamed;

public abstract class c12 extends ContextBase {
    public final int arity;

    public c12(int arity, fr completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract fr r(fr completion, Object value);

    public abstract Object t(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return t(result);
    }

    @Override
    public AppScope e() {
        return completion.e();
    }
}
