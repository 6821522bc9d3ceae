// Stand-in for the traversal lambdas of Compose foundation's consumed-insets node: kind 1 visits the
// nearest ancestor that provides consumed insets and takes its insets as already consumed; kind 0
// visits a descendant and has it recompute from this node's insets.
package unnamed;

public final class ProviderCallback implements Mapper {
    public final ConsumedInsetsModifier owner;
    public final int kind;

    public ProviderCallback(ConsumedInsetsModifier owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        if (!(node instanceof ConsumedInsetsModifier)) {
            return kind == 1 ? Boolean.TRUE : TraversalDecision.ContinueTraversal;
        }
        ConsumedInsetsModifier other = (ConsumedInsetsModifier) node;
        switch (kind) {
            case 1:
                owner.consumedInsets = other.consumedInsetsState;
                return Boolean.FALSE;
            case 0:
                other.consumedInsets = owner.consumedInsetsState;
                other.updateConsumedInsets();
                return TraversalDecision.SkipSubtreeAndContinueTraversal;
            default:
                throw new IllegalStateException("Unknown provider callback kind " + kind);
        }
    }
}
