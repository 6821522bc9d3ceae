// Stand-in for Compose's Composer under the name the composable step lambdas use; the logic is in Composer.
package unnamed;

public abstract class StashEntry extends SlotComposer {
    protected StashEntry(Object rootNode) {
        super(rootNode);
    }
}
