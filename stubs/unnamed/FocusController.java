// Stand-in for Compose's FocusOwner as a fling moves focus: direction 1 next, 2 previous.
package unnamed;

public interface FocusController {
    boolean moveFocus(int direction, boolean wrapAround);
}
