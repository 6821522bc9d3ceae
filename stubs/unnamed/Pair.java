// Stand-in for a half-open int range (start inclusive, end exclusive) that Dispatcher2's kind 16 prints as "[start, end)".
package unnamed;

public final class Pair {
    public final int start;
    public final int end;

    public Pair(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
