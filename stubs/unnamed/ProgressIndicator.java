// Stand-in for Material's CircularProgressIndicator() (the indeterminate spinner) under the name the shelf host uses.
package unnamed;

public final class ProgressIndicator {
    private ProgressIndicator() {
    }

    public static void spinner(Modifier2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            ComposerHandle composer, int changed, int defaults) {
        CircularProgressKt.IndeterminateCircularProgress(UiModifier.of(modifier), color, strokeWidth, trackColor, strokeCap, gapSize,
                composer, changed, defaults);
    }
}
