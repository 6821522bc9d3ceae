// Stand-in for Compose's GlobalSnapshot: the snapshot outside any other; nothing observes its reads (e) or writes, and
// it is never disposed.
package unnamed;

public final class GlobalSnapshot2 extends AbstractSource {
    public Mapper e;

    GlobalSnapshot2() {
        super(0L, Timing.j);
    }

    @Override
    public void c() {
    }

    @Override
    public Timing d() {
        return invalid;
    }

    @Override
    public Mapper e() {
        return e;
    }

    @Override
    public boolean f() {
        return false;
    }

    @Override
    public long g() {
        return id;
    }

    @Override
    public Mapper i() {
        return null;
    }

    @Override
    public void k() {
    }

    @Override
    public void l() {
    }

    @Override
    public void m() {
    }

    @Override
    public void n(DrawContext state) {
    }

    @Override
    public AbstractSource u(Mapper readObserver) {
        return new DelegatingSource(this, readObserver, false, false);
    }
}
