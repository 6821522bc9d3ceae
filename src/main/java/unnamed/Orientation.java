/*
 * Two orientation values, VERTICAL and HORIZONTAL, with no extra state.
 */
package unnamed;

public enum Orientation {

    VERTICAL,
    HORIZONTAL;

    private Orientation() {
    }
}
