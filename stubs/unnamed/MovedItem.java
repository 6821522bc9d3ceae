// Stand-in for an item of a list being reordered, as its move is handed on: its key.
package unnamed;

public final class MovedItem {
    public final Object key;

    public MovedItem(Object key) {
        this.key = key;
    }
}
