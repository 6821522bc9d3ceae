// Stand-in for androidx.collection's ObjectIntMap factories (emptyObjectIntMap, mutableObjectIntMapOf).
package unnamed;

public final class ObjectIntMaps {
    /**
     * EMPTY is one shared instance that put can change, where emptyObjectIntMap returns a map that
     * cannot be changed.
     */
    public static final ObjectIntMap EMPTY = new ObjectIntMap();

    private ObjectIntMaps() {
    }

    public static ObjectIntMap create() {
        return new ObjectIntMap();
    }
}
