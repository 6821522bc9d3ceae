// Stand-in for Compose's StateRecord: one value of a state object valid from a snapshot time, linked to older records.
package unnamed;

public abstract class VersionedRecord {
    public long time;
    public VersionedRecord next;

    public VersionedRecord(long time) {
        this.time = time;
    }

    /** Copies the value of another record of the same state into this one. */
    public abstract void copyFrom(VersionedRecord other);

    /** A new record with this record's value, valid from the given time. */
    public abstract VersionedRecord withTime(long newTime);
}
