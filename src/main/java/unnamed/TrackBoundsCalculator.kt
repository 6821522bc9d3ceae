/*
 * Queues pointer samples from incoming batches into a channel and turns them into velocity
 * updates. isInsideRange converts the first change and its history into Monitor entries, sending
 * those the repository measures as non-zero. updateBounds feeds a sample, plus anything merged
 * from the channel, into horizontal and vertical trackers. It runs an update block with the merged
 * sample and sends the packed result through the scope.
 */
package unnamed

class TrackBoundsCalculator(scope: InputRepository, config: TaskConfig, density: Density) :
    SuspendTask(scope, config, density) {
    val sampleChannel: SampleChannel = Channels.create(Int.MAX_VALUE, 6, null)
    var lastSelection: Selection? = null

    fun isInsideRange(batch: ResultBatch): Boolean {
        val first = ListUtils.firstOrNull(batch.changes) as PointerSample?
        var sent = false

        if (first != null) {
            // A change without history uses the empty list, so only its current position is
            // checked.
            val history = first.history ?: EmptyLists.EMPTY
            val channel = sampleChannel
            val repository = inputRepository
            for (index in 0 until history.size) {
                val sample = history[index] as HistoricalSample
                // Flips the sign bit of both packed 32-bit halves.
                val position = sample.position xor -0x7fffffff80000000L
                if (repository.measure(repository.adjust(position)) != 0f) {
                    // Once any send succeeds, sent stays true even if later sends fail.
                    sent = channel.trySend(Monitor(position, sample.time, false)) !is FailedResult || sent
                }
            }

            val position = first.position xor -0x7fffffff80000000L
            // Type 12 forces the current sample to be sent, flagged, even when its measure is
            // zero.
            val forced = batch.type == 12
            if (repository.measure(repository.adjust(position)) != 0f || forced) {
                sent = channel.trySend(Monitor(position, first.time, forced)) !is FailedResult || sent
            }
        }

        // Returns true if at least one sample was queued or the task is already running.
        return sent || running
    }

    companion object {
        suspend fun updateBounds(
            calculator: TrackBoundsCalculator,
            repository: InputRepository,
            sample: Monitor,
        ) {
            val trackers = calculator.listeners
            val merged = ObjectRef<Monitor>()
            merged.element = sample

            val peakLevel = sample.peakLevel
            // totalDuration packs two float bit patterns: the high 32 bits go to the horizontal
            // tracker and the low 32 bits to the vertical, each paired with peakLevel; for
            // example, high bits 0x3FC00000 give 1.5f.
            val totalDuration = sample.totalDuration
            (trackers.horizontal as AxisTracker).addPoint(Float.fromBits((totalDuration shr 32).toInt()), peakLevel)
            (trackers.vertical as AxisTracker).addPoint(Float.fromBits((totalDuration and 0xffffffffL).toInt()), peakLevel)

            // Folds in samples already waiting in the channel, so their points reach the trackers
            // before the velocity is computed.
            val pending = mergeAllBounds(calculator.sampleChannel)
            if (pending != null) {
                val pendingPeakLevel = pending.peakLevel
                val pendingTotalDuration = pending.totalDuration

                (trackers.horizontal as AxisTracker).addPoint(
                    Float.fromBits((pendingTotalDuration shr 32).toInt()),
                    pendingPeakLevel,
                )
                (trackers.vertical as AxisTracker).addPoint(
                    Float.fromBits((pendingTotalDuration and 0xffffffffL).toInt()),
                    pendingPeakLevel,
                )

                merged.element = merged.element.merge(pending)
            }

            // The block gets the reference holding the merged sample, not the original one.
            calculator.run(BoundsUpdateBlock(calculator, repository, merged, null, 10))

            val scopeHandler = calculator.scope
            val packed =
                PackedValues.pack(
                    (trackers.horizontal as AxisTracker).calculate(Float.MAX_VALUE),
                    (trackers.vertical as AxisTracker).calculate(Float.MAX_VALUE),
                )
            scopeHandler.send(PackedVelocity(packed))
        }

        /**
         * Folds every item the iterator yields from left to right: queued a, b, c give
         * a.merge(b).merge(c), and an empty queue gives null.
         */
        fun mergeAllBounds(channel: SampleChannel): Monitor? {
            val receiver = ChannelReceiver(channel, 1)
            var result: Monitor? = null
            val iterator = Clamps.iterator(SequenceBlock(receiver, null, 2))
            while (iterator.hasNext()) {
                var next = iterator.next() as Monitor
                if (result != null) {
                    next = result.merge(next)
                }
                result = next
            }
            return result
        }
    }
}
