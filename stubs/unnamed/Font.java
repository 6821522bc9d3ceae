// Stand-in for Compose's FontFamily as a typeface request names it (a font list, the default or a generic family).
package unnamed;

public abstract class Font {
}
