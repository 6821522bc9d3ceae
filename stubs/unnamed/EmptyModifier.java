// Stand-in for Compose's Modifier companion: the empty modifier that chains start from.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class EmptyModifier implements UiModifier {
    public static final EmptyModifier instance = new EmptyModifier();
    public static final EmptyModifier INSTANCE = instance;

    private EmptyModifier() {
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public hy0 then(Modifier2 other) {
        return other instanceof hy0 ? (hy0) other : UiModifier.of(other);
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
