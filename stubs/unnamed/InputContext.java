// Stand-in for Compose foundation's ScrollableNode as its drag handling sees it: the scrolling logic
// (repository), the axis, the scrollable state, the queue its drag events go to
// and where the node is placed.
package unnamed;

import java.util.ArrayDeque;

public final class InputContext {
    public final InputRepository repository;
    public final Producer orientation;
    public final Object state;
    // Drag events (start, deltas) in the order they were dispatched, for the node's drag loop.
    public final ArrayDeque<Object> events = new ArrayDeque<>();
    // Where the node is placed (requireLayoutCoordinates), once it is.
    public NodeCoordinator2 coordinates;

    public InputContext(InputRepository repository, Producer orientation, Object state) {
        this.repository = repository;
        this.orientation = orientation;
        this.state = state;
    }

    public void dispatch(Object event) {
        events.add(event);
    }
}
