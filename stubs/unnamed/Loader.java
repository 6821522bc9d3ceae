// Stand-in for Compose's PlatformFontFamilyTypefaceAdapter as the fallback when no font of a family loads.
package unnamed;

public interface Loader {
    Object loadFallback(Request request);
}
