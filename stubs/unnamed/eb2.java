// Stand-in for Compose's VectorizedKeyframesSpec under its obfuscated name: the sorted time stamps (a), the keyframes by
// time stamp (b), the duration in milliseconds (c) and the default easing (d).
package unnamed;

public final class eb2 {
    public final rz0 a;
    public final sz0 b;
    public final int c;
    public final Object d;

    public eb2(rz0 a, sz0 b, int c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
