// Stand-in for Compose collections' emptyObjectIntMap(): the key-to-index map with no entries.
package unnamed;

public final class IntMaps {
    public static final IndexKeyMap EMPTY = new IndexKeyMap(0);

    private IntMaps() {
    }
}
