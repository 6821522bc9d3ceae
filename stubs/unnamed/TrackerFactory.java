// Stand-in for Compose foundation's LocalOverscrollFactory: the composition local holding the overscroll effect factory.
package unnamed;

public final class TrackerFactory {
    // The default factory is built from the context, density and insets in effect (Dispatcher2 case 19).
    public static final LocalKey INSTANCE = new LocalKey("LocalOverscrollFactory", new Dispatcher2(19));

    private TrackerFactory() {
    }
}
