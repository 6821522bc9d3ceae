// Stand-in for Compose's InfiniteTransition as its frame loop drives it: told each frame's time.
package unnamed;

public interface FrameTicker {
    void onFrame(long frameTimeNanos);
}
