// Stand-in for Compose's AnimationVector as its converters see it: the common type of the 1D, 2D and 4D vectors.
package unnamed;

public abstract class Vector2 extends na {
}
