/*
 * A stateless predicate shared through INSTANCE. invoke returns a boxed Boolean that is true only
 * for Heading instances and false for null.
 */
package unnamed;

/**
 * The predicate "is a heading block", used to find the first heading of a notes body.
 */
public final class ElementOrder implements Mapper {
    public static final ElementOrder INSTANCE = new ElementOrder();

    @Override
    public Object invoke(Object value) {
        return value instanceof Heading;
    }
}
