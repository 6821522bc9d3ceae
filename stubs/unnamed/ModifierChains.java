// Stand-in for Compose's Modifier.then as the shelf chains a fixed element after the grid's gesture modifier.
package unnamed;

public final class ModifierChains {
    /** The shelf grid's test tag, the tag the grid of book cards is found by. */
    public static final Modifier2 gridElement = ColorCodec.withTag(EmptyModifier.INSTANCE, "library_grid");

    private ModifierChains() {
    }

    public static Modifier chain(Modifier2 modifier, Modifier2 element) {
        return modifier.then(element);
    }
}
