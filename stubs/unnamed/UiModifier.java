// Stand-in for Compose's Modifier under the name Material's buttons use.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface UiModifier extends hy0 {
    /** The modifier itself when it already has this type, else a view of it under this type. */
    static UiModifier of(Modifier2 modifier) {
        if (modifier instanceof UiModifier) {
            return (UiModifier) modifier;
        }
        return new UiModifier() {
            @Override
            public Object foldIn(Object initial, Function2 operation) {
                return modifier.foldIn(initial, operation);
            }
        };
    }
}
