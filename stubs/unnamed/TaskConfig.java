// Stand-in for the onScrollStopped callback a Compose mouse-wheel scrolling logic is given: a suspend
// block invoked with the velocity left when the wheel scroll ends, and the continuation.
package unnamed;

public interface TaskConfig extends SuspendFunction {
}
