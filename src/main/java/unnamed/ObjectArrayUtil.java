/*
 * Reads a vector stored at a raw memory offset in an object and, if it is not expandable, stores
 * and returns a grown copy.
 */
package unnamed;

public final class ObjectArrayUtil {
    public static VectorBase ensureVector(long offset, Object col) {
        VectorBase vector = (VectorBase) MemoryAccess.INSTANCE.getObject(offset, col);
        if (!((ExpandableVector) vector).expandable) {
            ExpandableVector expandable = (ExpandableVector) vector;
            int capacity = expandable.capacity;
            // Capacity doubles from a floor of 10: 0 becomes 10, 10 becomes 20.
            vector = expandable.grow(capacity == 0 ? 10 : capacity * 2);
            MemoryAccess.getExpandableVector(col, offset, vector);
        }
        return vector;
    }
}
