// Stand-in for the boxed float target an animation is asked to reach.
package unnamed;

public final class FloatTarget {
    public final float value;

    public FloatTarget(float value) {
        this.value = value;
    }
}
