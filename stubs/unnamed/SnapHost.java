// Stand-in for Compose's DpTouchBoundsExpansion as a stylus-hover icon node is given it: present when touches near the
// node reach it.
package unnamed;

public interface SnapHost {
}
