// Stand-in for Kotlin's kotlin.ranges.IntRange (an IntProgression with step 1, here given explicitly).
package unnamed;

public final class IndexRange extends IntProgression {
    public IndexRange(int first, int last, int step) {
        super(first, last, step);
    }
}
