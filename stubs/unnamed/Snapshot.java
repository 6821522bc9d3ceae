// Stand-in for two Compose types the code calls Snapshot: the animation vector that animation
// specs (Timeline) interpolate, and a drag-and-drop target node that is asked whether it takes
// part in a drag. Concrete vectors and target nodes extend it; as a vector it is the app's na.
package unnamed;

public abstract class Snapshot extends na {
    /** Whether this node takes part in the drag that target starts; a node taking no drops says no. */
    public boolean acceptsTarget(Target target) {
        return false;
    }

    /** Whether this node accepts the dragged candidate; a node taking no drops says no. */
    public boolean acceptsCandidate(Candidate candidate) {
        return false;
    }

    /** Called when a drag ends; a node taking no drops has nothing to reset. */
    public void onDragEnded() {
    }
}
