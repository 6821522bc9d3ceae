// Stand-in for Compose's IntrinsicMeasureScope: a Density that also knows the layout direction.
package unnamed;

public interface IntrinsicMeasureScope extends Density {
    LayoutDirection getLayoutDirection();

    default boolean isLookingAhead() {
        return false;
    }
}
