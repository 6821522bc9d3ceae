// Stand-in for Compose's Alignment companion under its obfuscated name (g..o the nine BiasAlignments, p Top, q CenterVertically,
// s Start, t CenterHorizontally) and, sharing the facade, D the key of kotlinx's ContinuationInterceptor.
package unnamed;

public final class v2 {
    public static final ie g = new ie(-1.0F, -1.0F);
    public static final ie h = new ie(0.0F, -1.0F);
    public static final ie i = new ie(1.0F, -1.0F);
    public static final ie j = new ie(-1.0F, 0.0F);
    public static final ie k = new ie(0.0F, 0.0F);
    public static final ie l = new ie(1.0F, 0.0F);
    public static final ie m = new ie(-1.0F, 1.0F);
    public static final ie n = new ie(0.0F, 1.0F);
    public static final ie o = new ie(1.0F, 1.0F);
    public static final he p = (size, space) -> 0;
    public static final he q = (size, space) -> Math.round((space - size) / 2.0F);
    public static final ge s = (size, space, direction) -> direction == LayoutDirection.Rtl ? space - size : 0;
    public static final ge t = (size, space, direction) -> Math.round((space - size) / 2.0F);
    public static final ContextKey D = TaskDispatcher.KEY;

    private v2() {
    }

    /** BoxScopeInstance: align(alignment) for a child of a box. */
    public static final AlignScope z = AlignScope.INSTANCE;
}
