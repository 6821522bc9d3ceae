// Stand-in for the accessibility delegate's current semantics nodes: an IntObjectMap of SemanticsNodeEntry by semantics id.
package unnamed;

public final class IntNodeMap extends IntObjectMap {
    public boolean contains(int id) {
        return get(id) != null;
    }
}
