// Stand-in for AndroidX window's SafeWindowExtensionsProvider: the class loader the window extensions are looked up in.
package unnamed;

public final class LoaderHolder {
    public final ClassLoader loader;

    public LoaderHolder(ClassLoader loader) {
        this.loader = loader;
    }
}
