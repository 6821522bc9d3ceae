// Stand-in for Compose's VectorConverters under its obfuscated name: v is Float.VectorConverter, with a converting from the
// vector and b converting to it.
package unnamed;

public final class wf2 {
    public static final wf2 v = new wf2(
            value -> Float.valueOf(((na) value).a(0)),
            value -> new Vector1D(((Float) value).floatValue()));

    public final db0 a;
    public final db0 b;

    public wf2(db0 fromVector, db0 toVector) {
        this.a = fromVector;
        this.b = toVector;
    }

    /** Compose's AnimationVector1D. */
    public static final class Vector1D extends na {
        public float value;

        public Vector1D(float value) {
            this.value = value;
        }

        @Override
        public float a(int index) {
            return index == 0 ? value : 0.0F;
        }

        @Override
        public int b() {
            return 1;
        }

        @Override
        public na c() {
            return new Vector1D(0.0F);
        }

        @Override
        public void e(float value, int index) {
            if (index == 0) {
                this.value = value;
            }
        }
    }
}
