// Stand-in for Compose's AnimationVector2D: two floats an animation moves (x or width first).
package unnamed;

public final class PairOfFloats extends Vector2 {
    public float first;
    public float second;

    public PairOfFloats(float first, float second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public float a(int index) {
        return index == 0 ? first : index == 1 ? second : 0.0F;
    }

    @Override
    public int b() {
        return 2;
    }

    @Override
    public na c() {
        return new PairOfFloats(0.0F, 0.0F);
    }

    @Override
    public void e(float value, int index) {
        if (index == 0) {
            first = value;
        } else if (index == 1) {
            second = value;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PairOfFloats && ((PairOfFloats) other).first == first && ((PairOfFloats) other).second == second;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(first) * 31 + Float.hashCode(second);
    }

    @Override
    public String toString() {
        return "AnimationVector2D: v1 = " + first + ", v2 = " + second;
    }
}
