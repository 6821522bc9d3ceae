// Stand-in for protobuf-lite's UnsafeUtil: reads and writes an object field of a message by its field offset.
package unnamed;

public final class MemoryAccess {
    public static final MemoryAccess INSTANCE = new MemoryAccess();

    private MemoryAccess() {
    }

    /**
     * Offset first here; UnsafeUtil.getObject takes the target first.
     */
    public Object getObject(long offset, Object target) {
        return UnsafeAccess.UNSAFE.getObject(target, offset);
    }

    /** Stores the vector in the target's field at the offset. */
    public static void getExpandableVector(Object target, long offset, VectorBase vector) {
        UnsafeAccess.UNSAFE.putObject(target, offset, vector);
    }
}
