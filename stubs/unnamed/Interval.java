// Stand-in for Compose foundation's IntervalList.Interval: size items from startIndex, all made by one item block.
package unnamed;

public final class Interval {
    public final int startIndex;
    public final int size;
    public final NameTag value;

    public Interval(int startIndex, int size, NameTag value) {
        this.startIndex = startIndex;
        this.size = size;
        this.value = value;
    }
}
