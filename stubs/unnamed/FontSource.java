// Stand-in for Compose's PlatformFontLoader: loads one font of a family blocking, null when it cannot.
package unnamed;

public interface FontSource {
    Object load(Entry font);
}
