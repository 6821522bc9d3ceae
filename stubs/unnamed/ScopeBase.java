// Stand-in for Compose's IntrinsicMeasureScope as MeasureScope (ParamResolver) extends it: density and layout direction.
package unnamed;

public interface ScopeBase extends IntrinsicMeasureScope {
}
