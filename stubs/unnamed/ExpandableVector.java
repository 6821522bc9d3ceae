// Stand-in for protobuf-lite's ProtobufArrayList: a repeated field's list that is frozen (not expandable) until copied with a capacity.
package unnamed;

import java.util.ArrayList;

/**
 * A frozen list (expandable false) still accepts changes here; protobuf's list throws
 * UnsupportedOperationException.
 */
public final class ExpandableVector extends ArrayList<Object> implements VectorBase {
    public boolean expandable;
    public int capacity;

    public ExpandableVector(int capacity, boolean expandable) {
        super(capacity);
        this.capacity = capacity;
        this.expandable = expandable;
    }

    /** A modifiable copy with room for the given number of elements. */
    public VectorBase grow(int newCapacity) {
        if (newCapacity < size()) {
            throw new IllegalArgumentException();
        }
        ExpandableVector copy = new ExpandableVector(newCapacity, true);
        copy.addAll(this);
        return copy;
    }
}
