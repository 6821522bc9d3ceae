/*
 * Tracks a drag along the owner's orientation. startMovement prepares the velocity tracker and
 * dispatches FlingStart, addPosition feeds later samples and dispatches a smoothed delta, and
 * startTracking, resetState and startFling switch currentState between state objects that are
 * created lazily and then reused. addPosition also adds any shift in the owner's root position
 * between calls to accumulatedOffset, which is passed to trackPosition with each sample.
 * startMovement must run before addPosition crosses its threshold, because getVelocityTracker
 * fails while the tracker is null.
 */
package unnamed;

public final class VelocityTracker {
    public PointerState pointerState;
    public PointerDownState pointerDownState;
    public PointerMoveState pointerMoveState;
    public PointerUpState pointerUpState;
    public Bundle2 currentState;
    public PointerVelocityTracker velocityTracker;
    public FlingState flingState;
    public final InputContext pointerOwner;
    /**
     * Starts at a sentinel value that addPosition recognises, so no offset is accumulated on the
     * first call.
     */
    public long lastPosition;
    /**
     * Passed to trackPosition. It uses a different history type from verticalSamples, which is the
     * three-slot ring averaged in addPosition.
     */
    public final SampleBuffer horizontalSamples;
    public final SampleBuffer verticalSamples;
    public long accumulatedOffset;

    {
        this.lastPosition = 9205357640488583168L;
        SampleBuffer temp = new SampleBuffer();
        temp.buffer = new ImpulseSampleHistory();
        final SampleBuffer horizontalSamples = temp;
        this.horizontalSamples = horizontalSamples;
        temp = new SampleBuffer();
        temp.buffer = new SampleHistory();
        final SampleBuffer callback = temp;
        this.verticalSamples = callback;
        this.accumulatedOffset = 0L;
    }

    public VelocityTracker(final InputContext pointerOwner) {
        this.pointerOwner = pointerOwner;
    }

    /**
     * Bit 0x4 of n3 discards n2 and uses 0 instead; for example, n3 = 4 sets startOffset to 0
     * whatever n2 was. The move state and the fling state are created once and then reused, with
     * their fields overwritten on every call.
     */
    public static void startTracking(final VelocityTracker velocityTracker, final PointerChange position, final long n, long n2, final int n3) {
        if ((n3 & 0x4) != 0x0) {
            n2 = 0L;
        }
        final InputContext pointerOwner = velocityTracker.pointerOwner;
        PointerMoveState moveState;
        if ((moveState = velocityTracker.pointerMoveState) == null) {
            moveState = new PointerMoveState();
            moveState.position = null;
            moveState.timestamp = Long.MAX_VALUE;
            moveState.isFinished = false;
            velocityTracker.pointerMoveState = moveState;
        }
        moveState.position = position;
        moveState.timestamp = n;
        final FlingState flingState = velocityTracker.flingState;
        final Producer orientation = pointerOwner.orientation;
        // A fresh FlingState is created with the orientation. startOffset is set on fresh and reused ones.
        if (flingState == null) {
            final FlingState newFlingState = new FlingState(orientation);
            newFlingState.startOffset = n2;
            velocityTracker.flingState = newFlingState;
        }
        else {
            flingState.orientation = orientation;
            flingState.startOffset = n2;
        }
        moveState.isFinished = false;
        velocityTracker.currentState = moveState;
    }

    /**
     * Only startMovement creates the tracker, so calls made before it reach the fail branch.
     */
    public final PointerVelocityTracker getVelocityTracker() {
        final PointerVelocityTracker velocityTracker;
        if ((velocityTracker = this.velocityTracker) != null) {
            return velocityTracker;
        }
        CoroutineChecks.fail("Velocity Tracker not initialized.");
        return null;
    }

    public final void addPosition(final PointerChange position, final Sample sample, final long n) {
        final InputContext pointerOwner = this.pointerOwner;
        final long rootPosition = CoroutineHelpers.layoutCoordinates(pointerOwner).localToRoot(0L);
        // Accumulates only when a previous position exists and the owner's root position has
        // changed. The difference between the new and old root positions is added.
        if (!Duration.isSame(this.lastPosition, 9205357640488583168L) && !Duration.isSame(rootPosition, this.lastPosition)) {
            this.accumulatedOffset = Duration.plus(this.accumulatedOffset, Duration.minus(rootPosition, this.lastPosition));
        }
        this.lastPosition = rootPosition;
        final Producer orientation = pointerOwner.orientation;
        orientation.getClass();
        // n packs two floats, with x in the high 32 bits and y in the low 32 bits. If the half
        // matching the orientation is no more than 2 in magnitude, the sample is ignored, though
        // lastPosition has already been updated.
        if (Math.abs(Float.intBitsToFloat((int) (orientation == Producer.Vertical ? n & 0xFFFFFFFFL : n >> 32))) > 2.0f) {
            Coroutines.trackPosition(this.getVelocityTracker(), position, pointerOwner.orientation, sample, this.horizontalSamples, this.accumulatedOffset);
            // The last three deltas are kept in a ring buffer; their mean is dispatched.
            final SampleBuffer verticalSamples = this.verticalSamples;
            final SampleHistory sampleHistory = (SampleHistory) verticalSamples.buffer;
            final int size = sampleHistory.size;
            // While the ring has fewer than three entries, the delta is appended and index stays
            // 0. Once it is full, the slot at index is overwritten and index advances and wraps at
            // 3, so the oldest delta is replaced first.
            if (size == 3) {
                final int index = verticalSamples.index;
                verticalSamples.index = index + 1;
                if (index < 0 || index >= size) {
                    CoroutineChecks.failOutOfRange("Index must be between 0 and size");
                    return;
                }
                sampleHistory.samples[index] = n;
            }
            else {
                sampleHistory.add(n);
            }
            if (verticalSamples.index == 3) {
                verticalSamples.index = 0;
            }
            final long[] samples = sampleHistory.samples;
            final int count = sampleHistory.size;
            // The averages divide by the current size, which is at least 1 at this point. For
            // example, x halves of 3, 6 and 9 give an x average of 6.
            float sumX = 0.0f;
            for (int m = 0; m < count; ++m) {
                sumX += Float.intBitsToFloat((int) (samples[m] >> 32));
            }
            final int count2 = sampleHistory.size;
            final float averageX = sumX / count2;
            final long[] samples2 = sampleHistory.samples;
            float sumY = 0.0f;
            for (int j = 0; j < count2; ++j) {
                sumY += Float.intBitsToFloat((int) (samples2[j] & 0xFFFFFFFFL));
            }
            final float averageY = sumY / sampleHistory.size;
            // Repacks the two averages in the same high and low layout as n.
            final long average = (long) Float.floatToRawIntBits(averageX) << 32 | (Float.floatToRawIntBits(averageY) & 0xFFFFFFFFL);
            pointerOwner.dispatch(new VelocityResult(average, true));
        }
    }

    /**
     * Resets accumulatedOffset before the first trackPosition call, so the new drag starts from
     * zero. It also clears the ring, so averages never mix in deltas from an earlier drag.
     */
    public final void startMovement(final PointerChange position, final PointerChange position2, final Sample sample, final long n) {
        if (this.velocityTracker == null) {
            this.velocityTracker = new PointerVelocityTracker(18);
        }
        this.accumulatedOffset = 0L;
        final PointerVelocityTracker tracker = this.getVelocityTracker();
        final InputContext pointerOwner = this.pointerOwner;
        Coroutines.trackPosition(tracker, position, pointerOwner.orientation, sample, this.horizontalSamples, this.accumulatedOffset);
        // The FlingStart payload is the resolved position of position2 minus n.
        final long minus = Duration.minus(Coroutines.resolvePosition(position2, pointerOwner.orientation, sample), n);
        pointerOwner.state.getClass();
        // Records the root position, so the next addPosition measures owner movement from this
        // point.
        this.lastPosition = CoroutineHelpers.layoutCoordinates(pointerOwner).localToRoot(0L);
        pointerOwner.dispatch(new FlingStart(minus));
        final SampleBuffer verticalSamples = this.verticalSamples;
        verticalSamples.index = 0;
        ((SampleHistory) verticalSamples.buffer).size = 0;
    }

    /**
     * Reuses a single PointerState, resetting its phase and moving flag on every call.
     */
    public final void resetState() {
        PointerState pointerState;
        if ((pointerState = this.pointerState) == null) {
            pointerState = new PointerState();
            pointerState.phase = PointerPhase.NotInitialized;
            pointerState.isMoving = false;
            this.pointerState = pointerState;
        }
        pointerState.phase = PointerPhase.NotInitialized;
        pointerState.isMoving = false;
        this.currentState = pointerState;
    }

    /**
     * Reuses a single up state and clears the startOffset that startTracking stored in the given
     * flingState.
     */
    public final void startFling(final PointerChange position, final long timestamp, final FlingState flingState) {
        PointerUpState pointerUpState;
        if ((pointerUpState = this.pointerUpState) == null) {
            pointerUpState = new PointerUpState();
            pointerUpState.position = null;
            pointerUpState.timestamp = Long.MAX_VALUE;
            this.pointerUpState = pointerUpState;
        }
        pointerUpState.position = position;
        pointerUpState.timestamp = timestamp;
        flingState.startOffset = 0L;
        this.currentState = pointerUpState;
    }
}
