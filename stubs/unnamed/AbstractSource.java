// Stand-in for Compose's Snapshot under the names the transparent snapshot uses: its id and invalid set (Timing),
// whether it is disposed (c); c disposes, d is the invalid set, e the read observer, f whether it is read-only, g the
// id, i the write observer, k and l the nested (de)activation, m notifyObjectsInitialized, n recordModified and u
// takeNestedSnapshot.
package unnamed;

public abstract class AbstractSource extends Snapshot2 {
    public final long id;
    public final Timing invalid;
    public boolean c;

    public AbstractSource(long id, Timing invalid) {
        this.id = id;
        this.invalid = invalid;
    }

    @Override
    public long id() {
        return g();
    }

    public abstract void c();

    public abstract Timing d();

    public abstract Mapper e();

    public abstract boolean f();

    public abstract long g();

    @Override
    public abstract Mapper i();

    public abstract void k();

    public abstract void l();

    public abstract void m();

    public abstract void n(DrawContext state);

    public abstract AbstractSource u(Mapper readObserver);
}
