// Stand-in for Compose's Composer.Empty under the name ComposerKeys: the value rememberedValue gives where nothing is remembered yet.
package unnamed;

public final class ComposerKeys {
    public static final EmptyMarker EMPTY = EmptyMarker.EMPTY;

    private ComposerKeys() {
    }
}
