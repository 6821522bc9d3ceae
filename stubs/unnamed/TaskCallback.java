// Stand-in for Compose's interaction for the start of a drag (DragInteraction.Start), as an elevation animation tells it apart.
package unnamed;

// Not final: the elevation code tests values typed as the function type Callback2 against it.
public class TaskCallback implements Interaction {
}
