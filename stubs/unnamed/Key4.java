// Stand-in for Compose's staticCompositionLocalOf / compositionLocalOf result: a providable composition local key made from its default factory.
package unnamed;

public final class Key4 extends ProvidableLocal {
    public Key4(Object defaultFactory) {
        super(String.valueOf(defaultFactory), defaultFactory);
    }

    /** A key without a default: reading it where nothing is provided is an error. */
    public Key4(String name) {
        super(name, null);
    }
}
