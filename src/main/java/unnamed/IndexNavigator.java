/*
 * Lets tree code walk siblings and ancestors by index without knowing how the nodes are stored.
 */
package unnamed;

/** Moves through a tree stored by index; every method answers -1 when there is no such node. */
public interface IndexNavigator {
    int nextSiblingIndex(int index);

    int previousSiblingIndex(int index);

    int parentIndex(int index);

    int grandParentIndex(int index);
}
