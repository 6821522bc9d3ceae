// Stand-in for the onClick function type (() -> Unit) of Material's clickable surfaces.
package unnamed;

public interface ClickAction extends Computation {
}
