// Stand-in for Compose's MeasureResult as MeasureScope.layout returns it (ParamResolver.resolve/resolveFully).
package unnamed;

public interface LayoutResult extends MeasureResult {
}
