// Stand-in for Compose's LazyLayoutItemProvider: the item count, each item's key and the key-to-index map.
package unnamed;

public abstract class KeyedItemProvider {
    /** Compose's LazyLayoutKeyIndexMap: the index of a key, or -1 when no item has it. */
    public interface KeyIndexMap {
        int getIndex(Object key);
    }

    public final KeyIndexMap keyIndexMap;

    protected KeyedItemProvider(KeyIndexMap keyIndexMap) {
        this.keyIndexMap = keyIndexMap;
    }

    public abstract int getItemCount();

    public abstract Object getKey(int index);
}
