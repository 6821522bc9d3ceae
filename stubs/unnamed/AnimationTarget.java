// Stand-in for Compose's AnimationSpec as an infinite-transition animation is given it (an AnimationSpec at run time).
package unnamed;

public interface AnimationTarget {
}
