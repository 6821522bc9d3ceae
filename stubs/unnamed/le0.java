// Stand-in for the calculation of Compose's innermost horizontal ruler under its obfuscated name: of rulers' places,
// the largest for a leading side (0), the smallest for a trailing side (1).
package unnamed;

public final class le0 {
    public final me0[] rulers;
    public final int side;

    public le0(me0[] rulers, int side) {
        this.rulers = rulers;
        this.side = side;
    }
}
