// Stand-in for Kotlin's Function3 under its obfuscated name: a three-argument function object, such as composable
// content with a receiver called with (scope, composer, changed).
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ib0 extends Function3<Object, Object, Object, Object> {
    /** Function3.invoke under its obfuscated name. */
    Object f(Object first, Object second, Object third);

    /** A composable lambda (ComposableBlock) calls its block through Kotlin's Function3. */
    @Override
    default Object invoke(Object first, Object second, Object third) {
        return f(first, second, third);
    }
}
