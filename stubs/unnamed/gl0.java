// Stand-in for Compose's KeyframesSpec.KeyframeEntity under its obfuscated name: a keyframe's value (a) and the easing
// from it to the next (b).
package unnamed;

public final class gl0 {
    public final Object a;
    public final Object b;

    public gl0(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
