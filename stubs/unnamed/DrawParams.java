// Stand-in for Compose's BuildDrawCacheParams: what a cached draw block is built for (density, size, layout direction).
package unnamed;

public interface DrawParams {
    ScreenDensity getDensity();

    long getSize();

    LayoutDir getLayoutDirection();
}
