// Stand-in for Compose's VectorConverters under its obfuscated name: v is Float.VectorConverter, with a converting from the
// vector and b converting to it.
package unnamed;

public final class wf2 {
    public static final wf2 v = new wf2(
            value -> Float.valueOf(((na) value).a(0)),
            value -> new FloatValue(((Float) value).floatValue()));

    public final db0 a;
    public final db0 b;

    public wf2(db0 fromVector, db0 toVector) {
        this.a = fromVector;
        this.b = toVector;
    }
}
