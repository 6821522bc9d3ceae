// Stand-in for the persistent collections' SmallPersistentVector: EMPTY is the empty vector, whose
// buffer is the shared empty array.
package unnamed;

public final class UsageRecord2 {
    public static final UsageRecord2 EMPTY = new UsageRecord2(new Object[0]);
    public final Object[] buffer;

    public UsageRecord2(Object[] buffer) {
        this.buffer = buffer;
    }
}
