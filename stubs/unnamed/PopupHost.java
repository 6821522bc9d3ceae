// Stand-in for the host a Compose popup anchor hands its popup to (provided through PopupLocals.host): shows the
// anchor's popup at a position and calls onDismiss when it goes away.
package unnamed;

public interface PopupHost {
    void showAt(PopupAnchorNode anchor, long position, Computation onDismiss);
}
