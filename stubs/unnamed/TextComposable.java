// Stand-in for Material 3's Text composable under the name the insert panel uses; u42.b draws it.
package unnamed;

public final class TextComposable {
    private TextComposable() {
    }

    /** Text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style). */
    public static void text(String text, Modifier2 modifier, long color, long fontSize, Object fontStyle, v90 fontWeight, long letterSpacing, l22 textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style, Composer composer, int changed, int changed1, int defaults) {
        u42.b(text, modifier == null ? null : UiModifier.of(modifier), color, fontSize, fontWeight, null, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                (m52) style, (yb0) composer, changed, changed1, defaults);
    }
}
