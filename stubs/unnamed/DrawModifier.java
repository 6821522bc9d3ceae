// Stand-in for Compose's LayoutModifierNode as the insets padding node implements it: measures its one
// child inside a measure scope.
package unnamed;

public interface DrawModifier {
    MeasureResult measure(ParamResolver scope, IntrinsicMeasurable measurable, long constraints);
}
