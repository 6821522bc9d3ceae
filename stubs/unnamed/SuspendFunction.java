// Stand-in for Kotlin's Function2 used for suspend blocks and composable lambdas: invoke(first, second).
package unnamed;

public interface SuspendFunction {
    Object invoke(Object first, Object second);
}
