// Stand-in for Compose's Composer.Empty under the name ro: the value rememberedValue gives where nothing is remembered yet.
package unnamed;

public final class ro {
    public static final EmptyMarker a = EmptyMarker.EMPTY;

    private ro() {
    }
}
