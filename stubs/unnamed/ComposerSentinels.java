// Stand-in for Compose's Composer.Empty under the name ComposerSentinels: the value rememberedValue gives where nothing is remembered yet.
package unnamed;

public final class ComposerSentinels {
    public static final EmptyMarker EMPTY = EmptyMarker.EMPTY;

    private ComposerSentinels() {
    }
}
