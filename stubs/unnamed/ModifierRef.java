// Stand-in for Compose's ComposedModifier: an element whose modifier is made in composition by factory(modifier,
// composer, changed).
package unnamed;

public class ModifierRef implements ComposeModifier {
    public final ComposableFactory factory;

    public ModifierRef(ComposableFactory factory) {
        this.factory = factory;
    }
}
