/*
 * Immutable holder of one name string; it overrides nothing, so keys compare by identity.
 */
package unnamed;

/** The name of one event property. */
public final class AttributeKey {
    public final String name;

    public AttributeKey(String name) {
        this.name = name;
    }
}
