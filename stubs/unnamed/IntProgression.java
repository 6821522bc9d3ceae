// Stand-in for Kotlin's kotlin.ranges.IntProgression: the ints from first to last (inclusive) by step.
package unnamed;

import java.util.Iterator;

public class IntProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int first, int last, int step) {
        // A zero step is not rejected and last is kept as given, unlike Kotlin, which throws for
        // step 0 and moves last onto the step.
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new ProgressionIterator(first, last, step);
    }
}
