// Stand-in for Compose's MutableLongList as a drag detector keeps its last moves: packed offsets in samples[0..size).
package unnamed;

import java.util.Arrays;

public final class SampleHistory {
    public long[] samples = new long[3];
    public int size;

    public void add(long sample) {
        if (size == samples.length) {
            samples = Arrays.copyOf(samples, size * 2);
        }
        samples[size++] = sample;
    }
}
