// Stand-in for AndroidX window's WindowSdkExtensions start-up: reads once per process the API level of the device's window extensions (0 without them).
package unnamed;

public final class WindowStartup {
    public static volatile Integer extensionLevel;

    private WindowStartup() {
    }

    public static void initialize() {
        if (extensionLevel != null) {
            return;
        }
        int level;
        try {
            Class<?> provider = Class.forName("androidx.window.extensions.WindowExtensionsProvider");
            Object extensions = provider.getMethod("getWindowExtensions").invoke(null);
            level = (Integer) extensions.getClass().getMethod("getVendorApiLevel").invoke(extensions);
        } catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
            level = 0;
        }
        extensionLevel = level;
    }
}
