// Stand-in for Compose's Updater under its obfuscated name: d is set (a node property, only when its value is new), c reconcile (a block on every composition).
package unnamed;

public final class ke2 {
    private ke2() {
    }

    public static void d(ba setter, yb0 composer, Object value) {
        if (composer.inserting || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(setter, value);
        }
    }

    public static void c(yb0 composer, d4 block) {
        composer.apply(block, kotlin.Unit.INSTANCE);
    }
}
