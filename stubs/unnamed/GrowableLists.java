// Stand-in for Kotlin's empty ArrayDeque data as flattened into the app.
package unnamed;

public final class GrowableLists {
    public static final GrowableList EMPTY = new GrowableList();

    private GrowableLists() {
    }
}
