// Stand-in for the MeasurePolicy type a Box's measure policy (rememberBoxMeasurePolicy) is held under.
package unnamed;

public interface BoxPolicy extends MeasurePolicy {
}
