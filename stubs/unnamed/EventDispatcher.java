// Stand-in for the handler a Compose modifier node dispatches events to, given the composition local in effect at the node.
package unnamed;

public interface EventDispatcher {
    void dispatch(EventData event, Object local);
}
