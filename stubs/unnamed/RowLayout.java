// Stand-in for Compose's RowKt under the name the insert panel uses: the measure policy of a row.
package unnamed;

public final class RowLayout {
    private RowLayout() {
    }

    public static RowMeasurePolicy measurePolicy(ac horizontalArrangement, VerticalAlignment verticalAlignment, Composer composer, int flags) {
        return zo1.a(horizontalArrangement, verticalAlignment::align, (yb0) composer, flags);
    }
}
