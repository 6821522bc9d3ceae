// Stand-in for Material 3's ColorSchemeKt.getValue(ColorSchemeKeyTokens): the color a token names in the
// color scheme of the current MaterialTheme.
package unnamed;

public final class ThemeColors {
    private ThemeColors() {
    }

    public static long resolve(am role, Composer composer) {
        zl scheme = (zl) composer.consume(bm.a);
        switch (role) {
            case Primary:
                return scheme.a;
            // Every token but Primary gives the same color here, unlike Material 3, which maps
            // each token to its own scheme color.
            default:
                return scheme.s;
        }
    }
}
