// Stand-in for Compose's ControlledComposition as the Recomposer drives it over a frame.
package unnamed;

import java.util.Set;

public interface RecomposeTarget {
    // Recomposes with the given modified values; true when there are changes to apply.
    boolean recompose(Set<?> modifiedValues);

    void applyChanges();

    void applyLateChanges();

    // Called after all changes of the frame are applied (changesApplied).
    void discard();

    // Drops changes recorded but not applied (abandonChanges).
    void release();
}
