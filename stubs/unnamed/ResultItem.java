// Stand-in for Compose's PointerInputChange as a drag node consumes it.
package unnamed;

public interface ResultItem {
    /** Marks the change consumed (PointerInputChange.consume). */
    void execute();
}
