// Stand-in for Kotlin's Function3 as composable lambdas with a receiver take it (scope, composer, changed), e.g. BoxWithConstraints content.
package unnamed;

public interface TriFunction {
    Object invoke(Object first, Object second, Object third);
}
