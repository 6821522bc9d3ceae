// Stand-in for Compose's Modifier companion (the empty modifier) under the name the shelf host uses.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class BaseModifier implements UiModifier {
    public static final BaseModifier INSTANCE = new BaseModifier();

    private BaseModifier() {
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public hy0 then(Modifier2 other) {
        return EmptyModifier.INSTANCE.then(other);
    }
}
