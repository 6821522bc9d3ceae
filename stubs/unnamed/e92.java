// Stand-in for Material 3's Typography under its obfuscated name: the fifteen text styles of the type scale, display large (a) to label small (o).
package unnamed;

public final class e92 {
    private static final long SP = 0x100000000L;
    // Color.Unspecified: the text takes the content color.
    private static final long UNSPECIFIED_COLOR = 16L;

    public final m52 a;
    public final m52 b;
    public final m52 c;
    public final m52 d;
    public final m52 e;
    public final m52 f;
    public final m52 g;
    public final m52 h;
    public final m52 i;
    public final m52 j;
    public final m52 k;
    public final m52 l;
    public final m52 m;
    public final m52 n;
    public final m52 o;

    /** Material 3's default type scale: size and line height in sp, weight 400 or 500. */
    public e92() {
        this.a = style(57.0F, 64.0F, v90.j);
        this.b = style(45.0F, 52.0F, v90.j);
        this.c = style(36.0F, 44.0F, v90.j);
        this.d = style(32.0F, 40.0F, v90.j);
        this.e = style(28.0F, 36.0F, v90.j);
        this.f = style(24.0F, 32.0F, v90.j);
        this.g = style(22.0F, 28.0F, v90.j);
        this.h = style(16.0F, 24.0F, v90.k);
        this.i = style(14.0F, 20.0F, v90.k);
        this.j = style(16.0F, 24.0F, v90.j);
        this.k = style(14.0F, 20.0F, v90.j);
        this.l = style(12.0F, 16.0F, v90.j);
        this.m = style(14.0F, 20.0F, v90.k);
        this.n = style(12.0F, 16.0F, v90.k);
        this.o = style(11.0F, 16.0F, v90.k);
    }

    private static m52 style(float size, float lineHeight, v90 weight) {
        // Letter spacing is 0 sp for every style here, whereas Material 3's defaults vary it, for
        // example -0.25 sp for display large and 0.5 sp for body large.
        return new m52(UNSPECIFIED_COLOR, Sizes.packSp(size, SP), weight, ee1.a, Sizes.packSp(0.0F, SP),
                Sizes.packSp(lineHeight, SP), null);
    }
}
