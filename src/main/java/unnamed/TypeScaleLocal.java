/*
 * Holds one static key, given a lambda that builds a default TypeScale; the private constructor
 * keeps the class from being instantiated.
 */
package unnamed;

/** The composition local of the type scale; where none is provided the body is the default text style. */
public final class TypeScaleLocal {
    public static final Key4 current = new Key4((Computation) () -> new TypeScale(
            new m52(16L, 0x7fc00000L, null, null, 0x7fc00000L, 0x7fc00000L, null)));

    private TypeScaleLocal() {
    }
}
