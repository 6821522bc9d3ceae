// Stand-in for Compose's Composer.Empty under the name SlotDefaults: the value rememberedValue gives where nothing is remembered yet.
package unnamed;

public final class SlotDefaults {
    public static final EmptyMarker empty = EmptyMarker.EMPTY;

    private SlotDefaults() {
    }
}
