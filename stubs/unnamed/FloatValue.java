// Stand-in for Compose's AnimationVector1D: one float an animation moves.
package unnamed;

public final class FloatValue extends Vector2 {
    public float value;

    public FloatValue(float value) {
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
        return new FloatValue(0.0F);
    }

    @Override
    public void e(float value, int index) {
        if (index == 0) {
            this.value = value;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FloatValue && ((FloatValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return "AnimationVector1D: value = " + value;
    }
}
