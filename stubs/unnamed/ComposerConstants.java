// Stand-in for Compose's Composer.Empty under the name ComposerConstants: the value rememberedValue gives where nothing is remembered yet.
package unnamed;

public final class ComposerConstants {
    public static final EmptyMarker EMPTY = EmptyMarker.EMPTY;
    public static final EmptyMarker empty = EMPTY;

    private ComposerConstants() {
    }
}
