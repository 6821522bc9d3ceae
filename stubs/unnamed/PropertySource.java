// Stand-in for a Compose semantics modifier node carrying one property value it writes into the node's semantics.
package unnamed;

public final class PropertySource {
    public final Object property;

    public PropertySource(Object property) {
        this.property = property;
    }
}
