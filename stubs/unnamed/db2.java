// Stand-in for Compose's VectorizedKeyframeSpecElementInfo under its obfuscated name: a keyframe as an animation vector
// (a) and its easing (b).
package unnamed;

public final class db2 {
    public final na a;
    public final Object b;

    public db2(na a, Object b) {
        this.a = a;
        this.b = b;
    }
}
