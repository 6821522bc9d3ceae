/*
 * Holds up to three captured values and a kind, and applies them to the value it is invoked on.
 * Only kind 14 exists, and any other kind throws IllegalStateException.
 */
package unnamed;

import java.util.Set;

import org.xml.sax.Attributes;

/**
 * Function objects of the EPUB chapter parser; kind picks the role. 14: the declarations a
 * StyleSheet has for one element (its tag, attributes and class names).
 */
public final class SharedLambda implements Mapper {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind is the last parameter but the first field assigned; callers pass first, second and
     * third in that order.
     */
    public SharedLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 14:
                // first must be a String, second SAX Attributes and third a Set, or the casts
                // throw.
                return ((StyleSheet) value).declarationsFor((String) this.first, (Attributes) this.second, (Set) this.third);
            default:
                throw new IllegalStateException("Unknown SharedLambda kind " + this.kind);
        }
    }
}
