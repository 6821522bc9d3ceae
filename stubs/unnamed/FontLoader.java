// Stand-in for Compose's Font(resId, weight, style) factory (FontKt).
package unnamed;

public final class FontLoader {
    private FontLoader() {
    }

    public static ResourceFont font(int resId, FontWeight weight, int style) {
        return new ResourceFont(resId, weight, style);
    }
}
