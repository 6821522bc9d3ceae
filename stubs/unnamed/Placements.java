// Stand-in for Compose's empty placement block (layout(w, h) {}): places nothing.
package unnamed;

public final class Placements {
    public static final Mapper NONE = scope -> kotlin.Unit.INSTANCE;

    private Placements() {
    }
}
