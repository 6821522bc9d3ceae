// Stand-in for Compose's TraversableNode as getKey() names its traverse key; found by NodeUtils.
package unnamed;

public interface TraversableNode extends KeyedTraversable {
    Object getKey();

    @Override
    default Object traverseKey() {
        return getKey();
    }
}
