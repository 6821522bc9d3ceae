// Stand-in for Compose's AnimationVector4D: four floats an animation moves (a rectangle's left, top, right, bottom).
package unnamed;

/**
 * Holds the four animated values as mutable fields; it has no toString of its own, so it prints
 * Object's default form, unlike Compose's AnimationVector4D, which prints its four values.
 */
public final class FourFloatsAlt extends Vector2 {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public FourFloatsAlt(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public float a(int index) {
        switch (index) {
            case 0:
                return left;
            case 1:
                return top;
            case 2:
                return right;
            case 3:
                return bottom;
            default:
                return 0.0F;
        }
    }

    @Override
    public int b() {
        return 4;
    }

    @Override
    public na c() {
        return new FourFloatsAlt(0.0F, 0.0F, 0.0F, 0.0F);
    }

    @Override
    public void e(float value, int index) {
        switch (index) {
            case 0:
                left = value;
                break;
            case 1:
                top = value;
                break;
            case 2:
                right = value;
                break;
            case 3:
                bottom = value;
                break;
            default:
                break;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FourFloatsAlt)) {
            return false;
        }
        FourFloatsAlt vector = (FourFloatsAlt) other;
        return vector.left == left && vector.top == top && vector.right == right && vector.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }
}
