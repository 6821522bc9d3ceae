// Stand-in for Compose's Composer under the name LayoutUtilsKt uses; the logic is in Composer.
package unnamed;

public abstract class SlotComposer extends ComposerHandle {
    protected SlotComposer(Object rootNode) {
        super(rootNode);
    }
}
