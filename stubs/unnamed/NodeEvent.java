// Stand-in for the small results of Compose's node callbacks, chosen by kind; kind 6 names the node (value) an event
// came to.
package unnamed;

public final class NodeEvent {
    public final int kind;
    public final Object value;

    public NodeEvent(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
