// Stand-in for Compose's ColumnKt under the name the insert panel uses: the measure policy of a column.
package unnamed;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static ColumnMeasurePolicy measurePolicy(ac verticalArrangement, ge horizontalAlignment, Composer composer, int flags) {
        return im.a(verticalArrangement, horizontalAlignment, (yb0) composer, flags);
    }
}
