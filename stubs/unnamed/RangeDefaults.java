// Stand-in for Compose's TextRange companion as its stability marker is read (initial).
package unnamed;

public final class RangeDefaults {
    public static final int initial = 0;

    private RangeDefaults() {
    }
}
