// Stand-in for Compose's RememberObserver as the slot-table operations track it: a remembered value told when it enters and leaves.
package unnamed;

public interface ElementRef extends androidx.compose.runtime.RememberObserver {
}
