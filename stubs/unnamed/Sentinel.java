// Stand-in for Compose's Composer.Empty under the name Sentinel: the value rememberedValue gives where nothing is remembered yet.
package unnamed;

public final class Sentinel {
    public static final EmptyMarker EMPTY = EmptyMarker.EMPTY;

    private Sentinel() {
    }
}
