// Stand-in for Kotlin's Function3 as Compose's scoped content lambdas use it: invoke(scope, composer, changed).
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ComposableFunction extends Function3<Object, Object, Object, Object> {
}
