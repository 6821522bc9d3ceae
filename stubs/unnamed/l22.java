// Stand-in for Compose's TextAlign under its obfuscated name: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End.
package unnamed;

public final class l22 {
    public final int a;

    public l22(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l22 && ((l22) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
