/*
 * Wraps another AbstractSource and forwards most queries to it through v(), which falls back to
 * ListenerRegistry.j when nothing is wrapped. The wrapper keeps its own Mapper, built once from
 * the given transform and the wrapped source's e(), and e() returns it. u(mapper) composes a
 * further mapper onto that transform, then either hands it down to the delegate or applies it
 * around the delegate's own result, depending on propagateTransform.
 */
package unnamed;

public final class DelegatingSource extends AbstractSource {

    public final AbstractSource wrapped;
    public final boolean propagateTransform;
    public final boolean closeWrapped;
    public Mapper transform;
    public final long creationTime;

    public DelegatingSource(AbstractSource wrapped, Mapper transform, boolean propagateOpts, boolean closeParent) {
        super(0L, Timing.j);
        // touches ListenerRegistry right after the super call (Java allows nothing before it)
        KeySelector defaults = ListenerRegistry.a;
        this.wrapped = wrapped;
        propagateTransform = propagateOpts;
        closeWrapped = closeParent;
        Mapper parentTransform;
        // parentTransform is assigned only when wrapped is non-null, because || short-circuits; a
        // null wrapped or a null e() both fall back to ListenerRegistry.j.e.
        if (wrapped == null || (parentTransform = wrapped.e()) == null) {
            parentTransform = ListenerRegistry.j.e;
        }
        this.transform = ListenerRegistry.k(transform, parentTransform, propagateOpts);
        creationTime = ReaderUtils.currentThreadId();
    }

    @Override
    public final void c() {
        c = true;
        // The wrapped source is closed only when closeWrapped was passed as true; otherwise only
        // this wrapper's flag is set.
        if (closeWrapped) {
            AbstractSource s = wrapped;
            if (s != null) {
                s.c();
            }
        }
    }

    @Override
    public final Timing d() {
        Timing r = v().d();
        return r;
    }

    @Override
    public final Mapper e() {
        Mapper r = transform;
        return r;
    }

    @Override
    public final boolean f() {
        boolean r = v().f();
        return r;
    }

    @Override
    public final long g() {
        long r = v().g();
        return r;
    }

    @Override
    public final Mapper i() {
        Mapper r = null;
        return r;
    }

    @Override
    public final void k() {
        SnapshotUtils.j0();
        throw null;
    }

    @Override
    public final void l() {
        SnapshotUtils.j0();
        throw null;
    }

    @Override
    public final void m() {
        v().m();
    }

    @Override
    public final void n(DrawContext context) {
        AbstractSource s = v();
        s.n(context);
    }

    @Override
    public final AbstractSource u(Mapper mapper) {
        Mapper t;
        // The caller's mapper is always composed with this wrapper's transform, with true as the
        // third argument whatever propagateTransform holds.
        t = ListenerRegistry.k(mapper, transform, true);
        // Without propagation, the delegate derives its source with a null mapper, and the
        // composed mapper is applied around that result through ListenerRegistry.g.
        if (!propagateTransform) {
            AbstractSource src = v();
            AbstractSource dep = src.u(null);
            return ListenerRegistry.g(dep, t, true);
        } else {
            AbstractSource src = v();
            return src.u(t);
        }
    }

    /**
     * Substitutes ListenerRegistry.j for a null wrapped, so the forwarding methods always have a
     * target.
     */
    public final AbstractSource v() {
        AbstractSource r = wrapped;
        return r == null ? ListenerRegistry.j : r;
    }
}
