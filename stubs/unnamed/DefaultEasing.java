// Stand-in for Compose's TextForegroundStyle.Unspecified: a colour source with the unspecified colour (16).
package unnamed;

public final class DefaultEasing {
    public static final ColorSource UNSPECIFIED = () -> 16L;

    private DefaultEasing() {
    }
}
