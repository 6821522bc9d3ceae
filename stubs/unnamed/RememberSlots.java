// Stand-in for Compose's Composer.Empty under the name RememberSlots: the value rememberedValue gives where nothing is remembered yet.
package unnamed;

public final class RememberSlots {
    public static final EmptyMarker EMPTY = EmptyMarker.EMPTY;

    private RememberSlots() {
    }
}
