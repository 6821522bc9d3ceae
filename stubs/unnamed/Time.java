// Stand-in for Compose's TextRange companion as the app calls it: the packed empty range at 0 and equality of packed ranges.
package unnamed;

public final class Time {
    public static final long ZERO = 0L;

    private Time() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
