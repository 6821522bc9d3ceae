// Stand-in for Material 3's ColorScheme under its obfuscated name: the reader panel's packed colors (a primary/accent, h primary
// container, i secondary, n background, p surface, q on-surface, s on-surface-variant, B outline-variant, G/I surface variants).
package unnamed;

/**
 * Compose's ColorScheme has many more roles, such as onPrimary and error; only these ten exist
 * here.
 */
public final class zl {
    public long a;
    public long h;
    public long i;
    public long n;
    public long p;
    public long q;
    public long s;
    public long B;
    public long G;
    public long I;

    public zl(long primary, long primaryContainer, long secondary, long background, long surface, long onSurface,
            long onSurfaceVariant, long outlineVariant, long surfaceContainer, long surfaceVariant) {
        this.a = primary;
        this.h = primaryContainer;
        this.i = secondary;
        this.n = background;
        this.p = surface;
        this.q = onSurface;
        this.s = onSurfaceVariant;
        this.B = outlineVariant;
        this.G = surfaceContainer;
        this.I = surfaceVariant;
    }

    /** Material 3's light baseline colors. */
    public static zl light() {
        return new zl(m82.d(0xFF6750A4), m82.d(0xFFEADDFF), m82.d(0xFF625B71), m82.d(0xFFFEF7FF), m82.d(0xFFFEF7FF),
                m82.d(0xFF1D1B20), m82.d(0xFF49454F), m82.d(0xFFCAC4D0), m82.d(0xFFF3EDF7), m82.d(0xFFE7E0EC));
    }
}
