// Stand-in for the state of Compose's mouse-wheel scroll gesture as its animation loop reads it.
package unnamed;

public final class ControllerState {
    // Once set, no smooth animation is wanted: each remaining delta is scrolled at once.
    public boolean finished;
}
