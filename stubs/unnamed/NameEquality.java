// Stand-in for Kotlin's Intrinsics.areEqual on strings, flattened into the app.
package unnamed;

public final class NameEquality {
    private NameEquality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
