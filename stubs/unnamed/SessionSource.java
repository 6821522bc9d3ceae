// Stand-in for Compose's ScrollableState/DraggableState as a gesture element is made from one.
package unnamed;

public interface SessionSource {
}
