/*
 * Stateless singleton: the private constructor leaves INSTANCE as the only value.
 */
package unnamed;

/** A blank page face in the light paper colour: no page is there (yet). */
public final class NoneAnnotation implements Annotation {
    public static final NoneAnnotation INSTANCE = new NoneAnnotation();

    private NoneAnnotation() {
    }
}
