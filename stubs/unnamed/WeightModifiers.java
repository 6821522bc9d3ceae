// Stand-in for Compose's RowScope/ColumnScope.weight(weight) with fill: a child's share of the free space.
package unnamed;

public final class WeightModifiers {
    private WeightModifiers() {
    }

    public static Modifier weight(float weight) {
        // Takes zero or negative weights without a check, unlike Compose's weight, which throws
        // unless weight is greater than zero.
        return new um0(weight, true);
    }
}
