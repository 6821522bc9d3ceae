// Stand-in for Compose's CompositionLocalAccessorScope.currentValue: the value of a composition local where a scope reads it.
package unnamed;

public final class Locals {
    private Locals() {
    }

    public static Object current(ComposeScope scope, Object key) {
        return scope.get(key);
    }
}
