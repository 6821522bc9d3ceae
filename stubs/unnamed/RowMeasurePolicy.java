// Stand-in for Compose's RowMeasurePolicy under the name the insert panel uses; ap1 is the one implementation.
package unnamed;

public interface RowMeasurePolicy extends MeasurePolicy {
}
