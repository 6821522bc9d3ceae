// Stand-in for Kotlin's Function1 as the flattened lambdas that name their body invokeSuspend implement it: a Mapper whose argument is the lambda's parameter.
package unnamed;

public interface Invokable extends Mapper {
    Object invokeSuspend(Object result);

    @Override
    default Object invoke(Object value) {
        return invokeSuspend(value);
    }
}
