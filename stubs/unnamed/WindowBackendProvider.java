// Stand-in for AndroidX window's WindowInfoTracker.extensionBackend: the backend over the device's window extensions, or null.
package unnamed;

public final class WindowBackendProvider {
    // No window-extensions backend is bundled, so the sidecar backend (LegacyWindowBackend) serves.
    public static final LazyValue backend = new LazyValue(() -> null);

    private WindowBackendProvider() {
    }
}
