// Stand-in for Compose's AnimationVector under its obfuscated name: a fixed number of floats an animation moves.
package unnamed;

public abstract class na {
    /** The value at index. */
    public abstract float a(int index);

    /** The number of values. */
    public abstract int b();

    /** A new vector of the same size, all zero. */
    public abstract na c();

    /** Sets the value at index. */
    public abstract void e(float value, int index);
}
