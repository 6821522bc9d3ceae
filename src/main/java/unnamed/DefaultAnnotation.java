/*
 * Stateless Annotation singleton; the private constructor keeps INSTANCE the only object.
 */
package unnamed;

/** A blank page face in the dark paper colour. */
public final class DefaultAnnotation implements Annotation {
    public static final DefaultAnnotation INSTANCE = new DefaultAnnotation();

    private DefaultAnnotation() {
    }
}
