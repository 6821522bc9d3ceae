// Stand-in for Compose's Ruler under its obfuscated name: a vertical (kind 1) or horizontal (kind 0) line a layout may
// place; a derived ruler computes its place from others (calculation, pb2 or le0), null for a ruler of its own.
package unnamed;

public final class me0 {
    public final int kind;
    public final Object calculation;

    public me0(int kind, Object calculation) {
        this.kind = kind;
        this.calculation = calculation;
    }
}
