// Stand-in for Compose's DefaultFontFamily: the platform default typeface.
package unnamed;

public final class Fallback extends Font {
}
