/*
 * Callable adapter bound to one FrameScheduler. Its identity is a bound reference to that
 * scheduler's scheduleFrameEndCallback method. Two instances are equal when their bound references
 * are equal, and hashing uses the same reference.
 */
package unnamed;

public final class ScheduleFrameEndReference implements CallableAdapter {
    public final FrameScheduler owner;

    public ScheduleFrameEndReference(FrameScheduler owner) {
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object other) {
        // Other CallableAdapter types and non-adapters are never equal to this one.
        if (other instanceof CallableAdapter) {
            if (other instanceof ScheduleFrameEndReference) {
                BoundMethodReference thisBound = this.reference();
                return thisBound.equals(((ScheduleFrameEndReference) other).reference());
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same reference that equals compares, so equal adapters share a hash code.
        BoundMethodReference bound = this.reference();
        return bound.hashCode();
    }

    public final BoundMethodReference reference() {
        // Builds a new reference object on each call; equality therefore depends on the
        // reference's equals, not on identity.
        return new BoundMethodReference(1, this.owner, FrameScheduler.class, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;", 0, 0);
    }
}
