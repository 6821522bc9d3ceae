/*
 * Compose layout helpers. Surface emits one layout node with a fixed alignment. drawWithOffset
 * places a child, letting the child's parent data override the alignment. Two maps, built at class
 * load, hold one prebuilt xg for each of nine standard alignments per flag value, so resolveFilter
 * only allocates for other alignments.
 */
package unnamed;

public abstract class ComposeHelpers {
    /**
     * resolveFilter reads this map when its flag is true, and rtlCache when it is false.
     */
    public static final k01 ltrCache = createFilterMap(true);
    public static final k01 rtlCache = createFilterMap(false);
    public static final s5 defaultAlignment = s5.d;

    public static final void Surface(hy0 modifier, yb0 composer, int changed) {
        composer.c0(-211209833);
        // The modifier's change state goes into the low bits as 4 or 2, OR-ed with the caller's
        // flags. composer.S then decides from bit 1, and from whether the low two bits equal 2,
        // whether to run the body or skip it.
        int dirty = (composer.f(modifier) ? 4 : 2) | changed;
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            int hashCode = Long.hashCode(composer.T);
            hy0 materialized = mj0.I(composer, modifier);
            xa1 locals = composer.l();
            lo.c.getClass();
            ep factory = ko.b;
            composer.e0();
            // The node is created on first insertion and reused afterwards. The setters that
            // follow write alignment, locals, the modifier and the key hash into it.
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            ke2.d(ko.e, composer, defaultAlignment);
            ke2.d(ko.d, composer, locals);
            ke2.c(composer, ko.g);
            ke2.d(ko.c, composer, materialized);
            ke2.d(ko.f, composer, Integer.valueOf(hashCode));
            composer.p(true);
        } else {
            composer.V();
        }
        // When a restart scope exists, it gets a g7 built from the same changed flags and
        // modifier.
        gl1 t = composer.t();
        if (t != null) {
            t.d = new g7(changed, 1, modifier);
        }
    }

    public static final void drawWithOffset(zc1 scope, ad1 placeable, zw0 measurable, ql0 layoutDirection, int width, int height, x2 alignment) {
        Object parentData = measurable.i();
        tg data = parentData instanceof tg ? (tg) parentData : null;
        // A tg in the child's parent data with a non-null alignment replaces the alignment
        // argument.
        if (data != null && data.t != null) {
            alignment = data.t;
        }
        // Each size is packed into one long, with width in the high 32 bits and height in the low
        // 32: a 10x20 placeable becomes (10L<<32)|20. The mask keeps a negative height from
        // setting high bits.
        zc1.h(scope, placeable, alignment.a((long) placeable.f << 32 | placeable.g & 0xffffffffL, (long) width << 32 | height & 0xffffffffL, layoutDirection));
    }

    /**
     * Nine alignments, v2.g through v2.o, each map to an xg carrying the flag. The capacity of 9
     * matches that count.
     */
    public static final k01 createFilterMap(boolean z) {
        k01 map = new k01(9);
        ie alignment1 = v2.g;
        map.m(alignment1, new xg(alignment1, z));
        ie alignment2 = v2.h;
        map.m(alignment2, new xg(alignment2, z));
        ie alignment3 = v2.i;
        map.m(alignment3, new xg(alignment3, z));
        ie alignment4 = v2.j;
        map.m(alignment4, new xg(alignment4, z));
        ie alignment5 = v2.k;
        map.m(alignment5, new xg(alignment5, z));
        ie alignment6 = v2.l;
        map.m(alignment6, new xg(alignment6, z));
        ie alignment7 = v2.m;
        map.m(alignment7, new xg(alignment7, z));
        ie alignment8 = v2.n;
        map.m(alignment8, new xg(alignment8, z));
        ie alignment9 = v2.o;
        map.m(alignment9, new xg(alignment9, z));
        return map;
    }

    public static final ex0 resolveFilter(x2 alignment, boolean z) {
        k01 cache = z ? ltrCache : rtlCache;
        ex0 policy = (ex0) cache.g(alignment);
        // Any alignment outside the nine cached ones gets a new xg on every call.
        return policy == null ? new xg(alignment, z) : policy;
    }

    /** ComposeUiNode's outlined key-hash update: sets the hash when it is new, then runs the reconcile block. */
    public static final void updateCompositeKeyHash(int hash, Composer composer, NodeSetter setter, Composer target, Object reconcile) {
        Updaters.setCompositeKeyHash(hash, composer, setter, reconcile);
    }
}
