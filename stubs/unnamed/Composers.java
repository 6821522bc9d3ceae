// Stand-in for Compose's Composer.Empty under the name Composers: the value rememberedValue gives where nothing is remembered yet.
package unnamed;

public final class Composers {
    public static final EmptyMarker EMPTY = EmptyMarker.EMPTY;

    private Composers() {
    }
}
