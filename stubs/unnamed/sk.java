// Stand-in for Compose's composed clickable (the factory of Modifier.clickable without an interaction source) under its obfuscated name.
package unnamed;

public final class sk implements UiModifier {
    public final yf0 a;
    public final boolean b;
    public final String c;
    public final io1 d;
    public final sa0 e;

    public sk(yf0 indication, boolean enabled, String onClickLabel, io1 role, sa0 onClick) {
        this.a = indication;
        this.b = enabled;
        this.c = onClickLabel;
        this.d = role;
        this.e = onClick;
    }

    /** The modifier this factory stands for, with its own interaction source. */
    public hy0 materialize() {
        // This makes a fresh source on each call, whereas Compose's composed clickable remembers
        // one across recompositions.
        uz0 source = new uz0();
        return new wf0(source, a).c(new rk(source, null, false, b, c, d, e));
    }
}
