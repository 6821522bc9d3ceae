// Stand-in for Compose's Modifier.semantics(properties) under the name the shelf uses.
package unnamed;

public final class Semantics {
    private Semantics() {
    }

    public static Modifier semantics(Modifier2 modifier, Mapper properties) {
        return SemanticsModifiers.semantics(UiModifier.of(modifier), properties);
    }
}
