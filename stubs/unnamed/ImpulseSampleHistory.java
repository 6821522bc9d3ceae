// Stand-in for the impulse strategy's sample store of Compose's VelocityTracker, kept beside the drag detector's
// moves; the velocity itself is tracked by PointerVelocityTracker.
package unnamed;

public final class ImpulseSampleHistory {
}
