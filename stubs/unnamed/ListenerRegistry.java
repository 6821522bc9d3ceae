// Stand-in for Compose's SnapshotKt as the snapshot code uses it, with one snapshot, the global one (j, current), and
// one record a state: its lock, readable and writableRecord (the record itself), notifyWrite (the snapshot's write
// observer), mergedReadObserver (k) and the transparent snapshot made over another (g); a is the registry's null test
// (KeySelector kind 18).
package unnamed;

public final class ListenerRegistry {
    public static final KeySelector a = new KeySelector(18);
    public static final GlobalSnapshot2 j = new GlobalSnapshot2();
    public static final Object lock = new Object();

    private ListenerRegistry() {
    }

    /** Both observers in turn when merging and both are given, else whichever is given. */
    public static Mapper k(Mapper observer, Mapper parent, boolean merge) {
        if (!merge) {
            parent = null;
        }
        if (observer == null || parent == null || observer == parent) {
            return observer != null ? observer : parent;
        }
        Mapper first = observer;
        Mapper second = parent;
        return value -> {
            first.invoke(value);
            return second.invoke(value);
        };
    }

    /** A transparent snapshot over previous with readObserver, not merged with previous's own. */
    public static AbstractSource g(AbstractSource previous, Mapper readObserver, boolean ownsPrevious) {
        return new DelegatingSource(previous, readObserver, false, ownsPrevious);
    }

    public static Snapshot2 current() {
        return j;
    }

    /**
     * The record comes back as given and no read observer runs, while Compose picks the newest
     * record valid in the current snapshot and reports the read.
     */
    public static StateRecord2 readable(StateRecord2 record) {
        return record;
    }

    public static StateRecord2 writableRecord(StateRecord2 record, StateRecordOwner owner, Snapshot2 snapshot) {
        return record;
    }

    public static void notifyWrite(Snapshot2 snapshot, StateRecordOwner owner) {
        Mapper observer = snapshot.i();
        if (observer != null) {
            observer.invoke(owner);
        }
    }
}
