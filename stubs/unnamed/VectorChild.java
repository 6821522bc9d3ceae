// Stand-in for Compose UI's VectorNode: an element of an ImageVector's tree (a group or a path).
package unnamed;

public interface VectorChild {
}
