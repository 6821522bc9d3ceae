// Stand-in for Compose's AnimationVector1D as the app's own vector type: one float an animation moves.
package unnamed;

/**
 * Unlike AnimationVector1D, equality here is identity, not by value.
 */
public final class FloatVector extends Snapshot {
    public float value;

    public FloatVector(float value) {
        this.value = value;
    }

    @Override
    public float a(int index) {
        return index == 0 ? value : 0f;
    }

    @Override
    public int b() {
        return 1;
    }

    @Override
    public na c() {
        return new FloatVector(0f);
    }

    @Override
    public void e(float value, int index) {
        if (index == 0) {
            this.value = value;
        }
    }
}
