// Stand-in for Compose's Font in a font list: its weight and style (0 normal, 1 italic); res is what the loader reads.
package unnamed;

public final class Entry {
    public final Weight weight;
    public final int style;
    public final Object res;

    public Entry(Weight weight, int style, Object res) {
        this.weight = weight;
        this.style = style;
        this.res = res;
    }
}
