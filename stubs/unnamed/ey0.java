// Stand-in for Compose's Modifier companion (the empty modifier) under its obfuscated name; a is the one instance.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ey0 implements hy0 {
    public static final ey0 a = new ey0();

    private ey0() {
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public hy0 then(Modifier2 other) {
        return EmptyModifier.INSTANCE.then(other);
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
