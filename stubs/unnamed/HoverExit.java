// Stand-in for Compose's HoverInteraction.Exit: the pointer left the bounds.
package unnamed;

public final class HoverExit implements Interaction {
}
