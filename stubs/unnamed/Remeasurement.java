// Stand-in for Compose's Remeasurement: lets a state force its layout to measure again.
package unnamed;

public interface Remeasurement {
    void forceRemeasure();
}
