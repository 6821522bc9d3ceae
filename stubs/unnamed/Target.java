// Stand-in for Compose's DragAndDropEvent: the event that starts a drag, which drop-target nodes are asked about; callers only pass it on.
package unnamed;

public final class Target {
}
