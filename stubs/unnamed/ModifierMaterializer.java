// Stand-in for Compose's Composer.materialize(modifier) under the name the insert panel uses.
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Modifier materialize(Composer composer, Modifier2 modifier) {
        return mj0.I(composer, modifier);
    }
}
