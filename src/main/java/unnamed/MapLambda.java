/*
 * Stores rect in map under a ShelfKey: a ShelfKey is used as it is, and any other key is cast to
 * String and boxed, so a key of another type throws ClassCastException. kind is stored but never
 * read.
 */
package unnamed;

/** Kind 1: the shelf reports a card's bounds in the root, recorded under the card's book key. */
public final class MapLambda implements Callback2 {
    public final int kind;
    public final StateMap map;

    public MapLambda(int kind, StateMap map) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public Object invoke(Object key, Object rect) {
        map.put(key instanceof ShelfKey ? key : ShelfKey.box((String) key), rect);
        return kotlin.Unit.INSTANCE;
    }
}
