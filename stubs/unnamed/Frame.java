// Stand-in for Compose's OperationErrorContext: builds the composition stack trace reported when applying a change fails.
package unnamed;

import java.util.List;

public interface Frame {
    /** The trace frames, innermost first, starting from the given slot offset when there is one. */
    List items(Integer offset);

    boolean isReady();

    default List entriesAfter(Integer offset) {
        return items(offset);
    }

    /** Whether the trace goes on past the frames built so far. */
    default boolean hasMore() {
        return isReady();
    }
}
