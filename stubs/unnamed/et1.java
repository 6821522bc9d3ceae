// Stand-in for Compose's Modifier.semantics(properties) under its obfuscated name: the block sets the node's semantics properties.
package unnamed;

public final class et1 {
    private et1() {
    }

    public static hy0 a(hy0 modifier, db0 properties) {
        return SemanticsModifiers.semantics(UiModifier.of(modifier), properties::invoke);
    }
}
