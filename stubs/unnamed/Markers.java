// Stand-in for Compose's Composer.Empty under the name Markers: the value rememberedValue gives where nothing is remembered yet.
package unnamed;

public final class Markers {
    public static final EmptyMarker empty = EmptyMarker.EMPTY;

    private Markers() {
    }
}
