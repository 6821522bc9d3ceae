// Stand-in for Compose's ClickableElement under its obfuscated name: the modifier element of Modifier.clickable.
package unnamed;

public final class rk implements UiModifier {
    public final uz0 a;
    public final yf0 b;
    public final boolean c;
    public final boolean d;
    public final String e;
    public final io1 f;
    public final sa0 g;
    /** The tap this element takes, as the layout node and the pointer dispatch handle clicks. */
    public final ModifierExt.Clickable clickable;

    public rk(uz0 interactionSource, yf0 indication, boolean useLocalIndication, boolean enabled, String onClickLabel,
            io1 role, sa0 onClick) {
        this.a = interactionSource;
        this.b = indication;
        this.c = useLocalIndication;
        this.d = enabled;
        this.e = onClickLabel;
        this.f = role;
        this.g = onClick;
        this.clickable = new ModifierExt.Clickable(enabled, onClickLabel, () -> {
            click();
            return kotlin.Unit.INSTANCE;
        });
    }

    /** A tap on the node: runs onClick when enabled. */
    public boolean click() {
        if (!d) {
            return false;
        }
        g.a();
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof rk)) {
            return false;
        }
        rk that = (rk) other;
        return a == that.a && b == that.b && c == that.c && d == that.d && Equality.areEqual(e, that.e)
                && Equality.areEqual(f, that.f) && g == that.g;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b, c, d, e, f, g);
    }
}
