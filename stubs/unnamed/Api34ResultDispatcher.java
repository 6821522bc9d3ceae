// Stand-in for AndroidX core's WindowInsetsCompat.BuilderImpl34: the ResultDispatcher behaviour
// (TypeImpl34 mapping, with system overlays).
package unnamed;

public final class Api34ResultDispatcher extends ResultDispatcher {
    public Api34ResultDispatcher(ResultTarget source) {
        super(source);
    }
}
