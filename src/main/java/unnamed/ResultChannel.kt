/*
 * Holds one current value that collectors observe, storing null as the Closeables.NONE marker and
 * conflating updates by equality. Writers go through compareAndSetState, which swaps the state
 * under the instance lock and then walks every allocated collector slot, either marking it PENDING
 * or resuming the continuation parked in it. Each collect call takes a slot, emits the current
 * value, and then loops: it clears its slot to NONE, parks there when no update was pending, and
 * emits again whenever the state no longer equals the last value sent. The version counter lets
 * one writer's notification pass cover writers that arrive during it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class ResultChannel(
    @Volatile
    private var `_state$volatile`: Any?
) : AbstractChannel(), Flow, FusibleFlow, MutableValueFlow, SharedEmitter {

    // Odd while the slots are being notified of an update.
    @JvmField
    var version: Int = 0

    override fun collect(collector: FlowCollector, continuation: Continuation?): Any? {
        var owner = this
        val frame: CollectContinuation
        // A frame whose label has the sign bit set is being re-entered, so it is reused with that
        // bit cleared; any other continuation gets a fresh frame wrapping it.
        if (continuation is CollectContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label -= Int.MIN_VALUE
        } else {
            frame = CollectContinuation(this, continuation)
        }
        val result = frame.result
        val label = frame.label
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val slot: Slot
        var sink: FlowCollector = collector
        var job: JobHandle? = null
        var lastValue: Any? = null
        if (label == 0) {
            ResultHelper.throwOnFailure(result)
            slot = allocateSlot() as Slot
        } else {
            // Label 2 resumes after an emit and label 3 after parking in the slot; any other
            // nonzero label is rejected.
            if (label != 1 && label != 2 && label != 3) {
                ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            slot = frame.slot
            sink = frame.collector
            owner = frame.owner
            if (label != 1) {
                lastValue = frame.lastValue
                job = frame.job
            }
        }
        try {
            if (label != 0) {
                ResultHelper.throwOnFailure(result)
            }
            if (label == 0 || label == 1) {
                // The job is read from the context on labels 0 and 1; later resumes reuse the one
                // saved in the frame.
                job = frame.callContext.get(ContextKeys.JOB) as JobHandle?
            }
            // Resuming after an emit goes straight to waiting for the next update.
            if (label != 2) {
                val current = STATE.get(owner)
                if (job != null && !job.isActive()) {
                    throw job.cancellationException()
                }
                // On the first pass lastValue is null, so the current value is always emitted
                // once; after that, a value equal to the previous one is skipped.
                if (lastValue == null || lastValue != current) {
                    val value = if (current === Closeables.NONE) null else current
                    frame.owner = owner
                    frame.collector = sink
                    frame.slot = slot
                    frame.job = job
                    frame.lastValue = current
                    // Label 2 is stored before emitting, so a suspending emit resumes straight
                    // into the waiting loop with lastValue already set to the emitted state.
                    frame.label = 2
                    if (sink.emit(value, frame) === suspended) {
                        return suspended
                    }
                    lastValue = current
                }
            }
            while (true) {
                val none = CoroutineSupport.NONE
                // Swapping in NONE consumes any PENDING mark a writer left, and the collector
                // parks only when no update was pending.
                val previous = slot.slotState.getAndSet(none)!!
                if (previous !== CoroutineSupport.PENDING) {
                    frame.owner = owner
                    frame.collector = sink
                    frame.slot = slot
                    frame.job = job
                    frame.lastValue = lastValue
                    frame.label = 3
                    var outcome: Any? = UnitValue.INSTANCE
                    val waiter = SuspendedContinuation(1, ContinuationUtils.intercepted(frame))
                    waiter.initCancellability()
                    val slotState = slot.slotState
                    // If a writer replaced NONE with PENDING between the getAndSet and this
                    // compareAndSet, the waiter is resumed at once, so getResult returns without
                    // suspending and the new state is read below.
                    while (!slotState.compareAndSet(none, waiter)) {
                        if (slotState.get() !== none) {
                            waiter.resume(outcome)
                            break
                        }
                    }
                    val waited = waiter.getResult()
                    if (waited === suspended) {
                        outcome = waited
                    }
                    if (outcome === suspended) {
                        break
                    }
                }
                val current = STATE.get(owner)
                if (job != null && !job.isActive()) {
                    throw job.cancellationException()
                }
                // A wakeup that brings back an equal value emits nothing, and the loop waits
                // again.
                if (lastValue != null && lastValue == current) {
                    continue
                }
                val value = if (current === Closeables.NONE) null else current
                frame.owner = owner
                frame.collector = sink
                frame.slot = slot
                frame.job = job
                frame.lastValue = current
                frame.label = 2
                if (sink.emit(value, frame) === suspended) {
                    break
                }
                lastValue = current
            }
            return suspended
        } catch (e: Throwable) {
            // Any failure, including the cancellation thrown above, frees the slot before it
            // propagates.
            owner.freeSlot(slot)
            throw e
        }
    }

    override fun buffer(
        context: CoroutineContext?, capacity: Int, onBuffer: BufferOverflow?
    ): Flow {
        // For these capacity and overflow combinations the flow is returned unchanged; any other
        // request wraps it in ChannelFlowTransformImpl.
        if ((capacity >= 0 && capacity < 2 || capacity == -2) && onBuffer == BufferOverflow.DROP_OLDEST
            || (capacity == 0 || capacity == -3) && onBuffer == BufferOverflow.SUSPEND
        ) {
            return this
        }
        return ChannelFlowTransformImpl(this, context, capacity, onBuffer)
    }

    override fun emit(
        value: Any?, continuation: Continuation?
    ): Any? {
        // Storing the value never suspends, so emit always completes with Unit.
        setValue(value)
        return UnitValue.INSTANCE
    }

    override fun createSlot() = Slot()
    override fun createSlotArray() = arrayOfNulls<Slot>(2)

    override fun getValue(): Any? {
        val none = Closeables.NONE
        val current = UnsafeAccess.UNSAFE.getObjectVolatile(this, STATE_OFFSET)
        return if (current === none) null else current
    }

    fun setValue(value: Any?) {
        compareAndSetState(null, value ?: Closeables.NONE)
    }

    // MutableStateFlow.value = value, as the Java callers name it.
    fun set(value: Any?) {
        setValue(value)
    }

    // MutableStateFlow.compareAndSet(expected, newState); a null expected sets unconditionally.
    fun update(expected: Any?, newState: Any?): Boolean = compareAndSetState(expected, newState ?: Closeables.NONE)

    fun compareAndSetState(expected: Any?, newState: Any?): Boolean {
        var currentVersion = 0
        var currentSlots: Array<SlotBase?>? = null
        synchronized(this) {
            val curState = STATE.get(this)
            // Comparisons use equals, so an equal but distinct newState returns true without
            // storing anything or notifying collectors.
            if (expected != null && curState != expected) return false
            if (curState == newState) return true
            STATE.set(this, newState)
            val current = version
            // If another call is mid-pass, adding 2 keeps the version odd but changes it; that
            // call then sees the change and makes another pass, and this call returns without
            // touching any slots.
            if ((current and 1) != 0) {
                version = current + 2
                return true
            }
            currentVersion = current + 1
            version = currentVersion
            currentSlots = slots
        }
        // Wakes every collector slot, repeating until no update arrived meanwhile.
        while (true) {
            val slotArray = currentSlots as Array<Slot?>?
            if (slotArray != null) {
                for (slot in slotArray) {
                    if (slot != null) {
                        val pending = slot.slotState
                        // A null slot state marks a free slot and PENDING marks a notice not yet
                        // consumed, so both are left alone; NONE becomes PENDING, and a parked
                        // continuation is swapped for NONE and resumed.
                        update@ while (true) {
                            val value = pending.get() ?: break
                            val pendingMarker = CoroutineSupport.PENDING
                            if (value === pendingMarker) break
                            val none = CoroutineSupport.NONE
                            if (value === none) {
                                do {
                                    if (pending.compareAndSet(value, pendingMarker)) break@update
                                } while (pending.get() === value)
                                continue@update
                            }
                            do {
                                if (pending.compareAndSet(value, none)) {
                                    (value as SuspendedContinuation).resume(UnitValue.INSTANCE)
                                    break@update
                                }
                            } while (pending.get() === value)
                        }
                    }
                }
            }
            synchronized(this) {
                val current = version
                // Example: a pass starts at version 5 and a concurrent update moves it to 7, so
                // this check fails. The pass then repeats with version 7 and fresh slots, and ends
                // by setting 8.
                if (current == currentVersion) {
                    version = currentVersion + 1
                    return true
                }
                currentSlots = slots
                currentVersion = current
            }
        }
    }

    companion object {
        @JvmField
        val STATE: AtomicReferenceFieldUpdater<ResultChannel, Any> =
            AtomicReferenceFieldUpdater.newUpdater(ResultChannel::class.java, Any::class.java, "_state\$volatile")

        /**
         * getValue reads the same field through this raw offset; all other accesses go through
         * STATE.
         */
        @JvmField
        val STATE_OFFSET: Long =
            UnsafeAccess.UNSAFE.objectFieldOffset(ResultChannel::class.java.getDeclaredField("_state\$volatile"))
    }
}
