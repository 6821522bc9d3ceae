// Stand-in for Compose's composition local of the frame clock whose first frame is deferred until it is needed.
package unnamed;

public final class DeferredStartMonotonicClock {
    public static final ProvidableLocal KEY = new ProvidableLocal("LocalDeferredStartMonotonicClock", null);

    private DeferredStartMonotonicClock() {
    }
}
