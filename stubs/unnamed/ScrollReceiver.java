// Stand-in for Compose's ScrollScope: the receiver of a block run by a scrollable state's scroll.
package unnamed;

public interface ScrollReceiver {
}
