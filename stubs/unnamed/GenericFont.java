// Stand-in for Compose's GenericFontFamily (sans-serif, serif, ...), resolved by the platform.
package unnamed;

public final class GenericFont extends Font {
    public final String name;

    public GenericFont(String name) {
        this.name = name;
    }
}
