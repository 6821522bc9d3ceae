// Stand-in for kotlin's intercepted(): the app's frames run undispatched, so a frame is its own intercepted continuation.
package unnamed;

public final class ContinuationUtils {
    private ContinuationUtils() {
    }

    public static fr intercepted(fr frame) {
        // Kotlin's intercepted() instead wraps the frame with the context's
        // ContinuationInterceptor.
        return frame;
    }
}
