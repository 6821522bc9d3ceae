// Stand-in for a constraint-layout reference to one node of a group, by its id.
package unnamed;

public final class NodeRef {
    public final Object id;

    public NodeRef(Object id) {
        this.id = id;
    }
}
