// Stand-in for one entry a snapshot builder collects: a key and its value.
package unnamed;

public final class SnapshotEntry {
    public final Object key;
    public final Object value;

    public SnapshotEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
