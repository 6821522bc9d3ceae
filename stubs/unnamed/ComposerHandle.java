// Stand-in for Compose's Composer under the name the shelf transitions use; the logic is in Composer.
package unnamed;

public abstract class ComposerHandle extends UiComposer {
    protected ComposerHandle(Object rootNode) {
        super(rootNode);
    }
}
