// Stand-in for the equals of a Kotlin value class over a long (Shadow offsets, colors), flattened into one helper.
package unnamed;

public final class Comparisons {
    private Comparisons() {
    }

    public static boolean equalsOf(long first, long second) {
        return first == second;
    }
}
