// Stand-in for Compose's Measurable under its obfuscated name: i is its parent data, a box child's alignment (tg) when its modifier asks for one.
package unnamed;

public final class zw0 {
    public final Object a;

    public zw0(Object measurable) {
        this.a = measurable;
    }

    public Object i() {
        Alignment2 alignment = AlignScope.Aligned.of(a);
        return alignment == null ? null : new tg((size, space, direction) -> alignment.align(size, space, (LayoutDir) direction));
    }
}
