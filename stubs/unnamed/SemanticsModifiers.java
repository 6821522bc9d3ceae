// Stand-in for Compose's Modifier.semantics: adds an element whose block sets the node's semantics properties.
package unnamed;

public final class SemanticsModifiers {
    /** The semantics element; properties is the block that sets the node's semantics properties. */
    public static final class Element implements UiModifier {
        public final Mapper properties;

        public Element(Mapper properties) {
            this.properties = properties;
        }
    }

    private SemanticsModifiers() {
    }

    public static UiModifier semantics(UiModifier modifier, Mapper properties) {
        return UiModifier.of(modifier.then(new Element(properties)));
    }
}
