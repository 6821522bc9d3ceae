// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda for state machines that type their completion as Resumable.
package unnamed;

public abstract class ResumableLambda extends SuspendLambda implements Resumable {
    public ResumableLambda(int arity, Resumable completion) {
        super(arity, completion);
    }

    public abstract Resumable create(Resumable completion, Object value);

    @Override
    public Continuation create(Continuation completion, Object value) {
        return create(asResumable(completion), value);
    }

    private static Resumable asResumable(final Continuation completion) {
        if (completion == null || completion instanceof Resumable) {
            return (Resumable) completion;
        }
        return new Resumable() {
            @Override
            public AppScope e() {
                return completion.e();
            }

            @Override
            public void h(Object result) {
                completion.h(result);
            }
        };
    }
}
