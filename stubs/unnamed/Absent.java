// Stand-in for kotlinx.coroutines' CLOSED symbol of SegmentOrClosed: the marker that a segment list is closed.
package unnamed;

public final class Absent {
    public static final Object marker = new Object() {
        @Override
        public String toString() {
            // kotlinx's Symbol would print this name within angle brackets.
            return "CLOSED";
        }
    };

    private Absent() {
    }
}
