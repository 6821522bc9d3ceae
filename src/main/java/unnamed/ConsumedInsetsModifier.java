/*
 * A layout modifier node that pads its child by the difference between two inset providers. It
 * keeps that difference in step with ancestor and descendant nodes that use the key string
 * returned by getKey. On attach it walks its ancestors with a ProviderCallback, then recomputes
 * consumedInsetsState as an InsetsDifference of consumedInsets and parentInsets, passes the result
 * to descendants and invalidates itself. On detach it falls back to consumedInsets and notifies
 * descendants again.
 */
package unnamed;

public class ConsumedInsetsModifier extends ModifierNodeBase implements DrawModifier, TraversableNode {
    public IntrinsicSizeProvider consumedInsets;
    public IntrinsicSizeProvider consumedInsetsState;
    public IntrinsicSizeProvider parentInsets;

    public ConsumedInsetsModifier(IntrinsicSizeProvider parentInsets) {
        consumedInsetsState = consumedInsets = CoroutineHelpers.emptyInsets;
        this.parentInsets = parentInsets;
    }

    @Override
    public void onAttach() {
        NodeUtils.traverseAncestors(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new ProviderCallback(this, 1));
        updateConsumedInsets();
    }

    @Override
    public void onDetach() {
        consumedInsetsState = consumedInsets;
        NodeUtils.traverseDescendants(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new ProviderCallback(this, 0));
    }

    /**
     * Only consumedInsets is reset here; consumedInsetsState keeps its value until the next attach
     * recomputes it.
     */
    @Override
    public final void onReset() {
        consumedInsets = CoroutineHelpers.emptyInsets;
    }

    public final void updateConsumedInsets() {
        consumedInsetsState = new InsetsDifference(consumedInsets, parentInsets);
        NodeUtils.traverseDescendants(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new ProviderCallback(this, 0));
        Bundle2.invalidate(this);
    }

    /**
     * Each side is the state's value minus the value from consumedInsets, so a node whose two
     * providers match adds nothing. The child is measured with constraints shrunk by the summed
     * sides, and the result grows back by those sides, clamped to the original constraints. For
     * example, sides of 4 and 6 sum to 10, so a child 100 wide yields a width of 110 if the
     * constraints allow it.
     */
    @Override
    public final MeasureResult measure(
            ParamResolver scope, IntrinsicMeasurable measurable, long constraints
    ) {
        final int maxIntrinsicHeight =
                consumedInsetsState.maxIntrinsicHeight(scope, scope.getLayoutDirection())
                        - consumedInsets.maxIntrinsicHeight(scope, scope.getLayoutDirection());
        final int maxIntrinsicWidth =
                consumedInsetsState.maxIntrinsicWidth(scope) - consumedInsets.maxIntrinsicWidth(scope);
        final int minIntrinsicHeight =
                consumedInsetsState.minIntrinsicHeight(scope, scope.getLayoutDirection())
                        - consumedInsets.minIntrinsicHeight(scope, scope.getLayoutDirection());
        final int minIntrinsicWidth =
                consumedInsetsState.minIntrinsicWidth(scope) - consumedInsets.minIntrinsicWidth(scope);
        final int horizontal = minIntrinsicHeight + maxIntrinsicHeight;
        final int vertical = minIntrinsicWidth + maxIntrinsicWidth;

        final Placeable placeable = measurable.measure(ConstraintsUtils.offsetConstraints(-horizontal, -vertical, constraints));
        final int constrainWidth = ConstraintsUtils.constrainWidth(placeable.width + horizontal, constraints);
        final int constrainHeight = ConstraintsUtils.constrainHeight(placeable.height + vertical, constraints);
        return scope.resolve(
                constrainWidth,
                constrainHeight,
                EmptyMap.EMPTY,
                new InsetsPlacement(placeable, maxIntrinsicHeight, maxIntrinsicWidth, 0)
        );
    }

    @Override
    public final Object getKey() {
        return "androidx.compose.foundation.layout.ConsumedInsetsProvider";
    }
}
