// Stand-in for Compose's ColumnMeasurePolicy under the name the insert panel uses; km is the one implementation.
package unnamed;

public interface ColumnMeasurePolicy extends MeasurePolicy {
}
