// Stand-in for one direction of Compose's TwoWayConverter: a value to its animation vector or back.
package unnamed;

public interface VectorMapping {
    Object map(Object value);
}
