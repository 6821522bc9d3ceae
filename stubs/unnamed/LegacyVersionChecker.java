// Stand-in for AndroidX window's SidecarCompat.getSidecarVersion: the version of the vendor's sidecar library, or null when the device has none.
package unnamed;

public final class LegacyVersionChecker {
    private LegacyVersionChecker() {
    }

    public static ApiVersion getVersion() {
        try {
            Class<?> provider = Class.forName("androidx.window.sidecar.SidecarProvider");
            String version = (String) provider.getMethod("getApiVersion").invoke(null);
            return version == null || version.isEmpty() ? null : ApiVersion.parse(version);
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }
}
