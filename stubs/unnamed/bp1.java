// Stand-in for Compose's RowScopeInstance.weight under its obfuscated name: a is Modifier.weight(weight) (filling its share).
package unnamed;

public final class bp1 {
    private bp1() {
    }

    public static hy0 a(float weight) {
        // No check on weight, unlike RowScope.weight in Compose, which throws unless weight is
        // greater than zero.
        return new um0(weight, true);
    }
}
