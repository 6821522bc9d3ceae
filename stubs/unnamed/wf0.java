// Stand-in for Compose's IndicationModifierElement under its obfuscated name: draws the indication for an interaction source.
package unnamed;

public final class wf0 implements UiModifier {
    public final uz0 a;
    public final yf0 b;

    public wf0(uz0 interactionSource, yf0 indication) {
        this.a = interactionSource;
        this.b = indication;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof wf0 && ((wf0) other).a == a && ((wf0) other).b == b;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(a) * 31 + System.identityHashCode(b);
    }
}
