// Stand-in for the view a floating panel draws into above its owner (Compose's ripple/popup host view).
package unnamed;

public interface Overlay {
    /** Detaches the overlay from its owner; it is not used again. */
    void dismiss();
}
