// Stand-in for Compose's DummyHandle: the handle returned when nothing could be scheduled.
package unnamed;

public final class PrefetchHandles {
    public static final PrefetchHandle NONE = () -> {
    };

    private PrefetchHandles() {
    }
}
