// Stand-in for Compose's Composer under the name the reader's UI code uses; the logic is in Composer.
package unnamed;

public abstract class UiComposer extends Composer {
    protected UiComposer(Object rootNode) {
        super(rootNode);
    }
}
