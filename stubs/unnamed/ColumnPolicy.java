// Stand-in for the MeasurePolicy type a Column's measure policy (columnMeasurePolicy) is held under.
package unnamed;

public interface ColumnPolicy extends MeasurePolicy {
}
