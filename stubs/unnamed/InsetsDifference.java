// Stand-in for Compose foundation's UnionInsets as the consumed-insets node combines them: each side
// is the larger of the two insets (a null one counts as all 0).
package unnamed;

public final class InsetsDifference implements IntrinsicSizeProvider {
    public final IntrinsicSizeProvider first;
    public final IntrinsicSizeProvider second;

    public InsetsDifference(IntrinsicSizeProvider first, IntrinsicSizeProvider second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int minIntrinsicWidth(Density scope) {
        return Math.max(first == null ? 0 : first.minIntrinsicWidth(scope), second == null ? 0 : second.minIntrinsicWidth(scope));
    }

    @Override
    public int maxIntrinsicWidth(Density scope) {
        return Math.max(first == null ? 0 : first.maxIntrinsicWidth(scope), second == null ? 0 : second.maxIntrinsicWidth(scope));
    }

    @Override
    public int minIntrinsicHeight(Density scope, LayoutDirection direction) {
        return Math.max(first == null ? 0 : first.minIntrinsicHeight(scope, direction),
                second == null ? 0 : second.minIntrinsicHeight(scope, direction));
    }

    @Override
    public int maxIntrinsicHeight(Density scope, LayoutDirection direction) {
        return Math.max(first == null ? 0 : first.maxIntrinsicHeight(scope, direction),
                second == null ? 0 : second.maxIntrinsicHeight(scope, direction));
    }
}
