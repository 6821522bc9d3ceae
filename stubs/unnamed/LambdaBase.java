// Stand-in for Kotlin's Lambda: the base class of compiled lambdas, recording their arity.
package unnamed;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
