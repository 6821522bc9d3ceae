// Stand-in for Kotlin's require/error failures under their obfuscated facade name: p throws IllegalArgumentException, g IllegalStateException.
package unnamed;

public final class vb implements hb0 {
    private vb() {
    }

    public static void p(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void g(String message) {
        throw new IllegalStateException(message);
    }

    /** Kind of the alignment lambda role (new vb(0): Arrangement.spacedBy's start alignment), else -1 for the facade. */
    public int kind = -1;

    public vb(int kind) {
        this.kind = kind;
    }

    /** Kotlin's NoWhenBranchMatchedException for an exhaustive when that matched nothing. */
    public static void n() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Kind 0: (size, layoutDirection) -> the start offset of a block, 0 (at the end in RTL). */
    @Override
    public Object g(Object size, Object layoutDirection) {
        return layoutDirection == LayoutDirection.Rtl ? (Integer) size : 0;
    }
}
