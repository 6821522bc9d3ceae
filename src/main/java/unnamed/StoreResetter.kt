/*
 * Runs a frame loop over a Store and offers helpers that empty its collections under store.lock.
 * Each pass of invoke waits until the store is ready and applies the step to a FrameStep built
 * from reusable lists and maps. Then, under the lock, it moves pending entries out, pairs each
 * with its state, and clears the related store collections before resetting the frame counters.
 * invoke has no normal exit; it ends only when a call inside it throws.
 */
package unnamed

internal class StoreResetter(
    private val store: Store,
) {
    suspend fun invoke(step: FrameClockStep) {
        val removed = ArrayList<RecomposeTarget>()
        val snapshot = ArrayList<RecomposeTarget>()
        val scratch = ArrayList<RecomposeTarget>()
        val mapT1 = ObjectMap<RecomposeTarget>()
        val mapT2 = ObjectMap<RecomposeTarget>()
        val mapM1 = ObjectMap<RecomposeTarget>()
        val keysT: Set<RecomposeTarget> = SetView(mapM1)
        val mapM2 = ObjectMap<RecomposeTarget>()

        while (true) {
            synchronized(store.lock) {}
            store.awaitReady()

            // When the store has nothing to process, the step is skipped and the loop waits again.
            if (!store.shouldProcess()) continue

            step.apply(
                FrameStep(store, mapM1, mapM2, removed, snapshot, mapT1, scratch, mapT2, keysT),
            )

            // Сбрасываем накопленные отложенные записи после кадра.
            val discarded = synchronized(store.lock) {
                if (store.pending.isNotEmpty()) {
                    // The copy keeps the entries available after pending.clear() below.
                    val copy = Snapshots.copyOf(store.pending)
                    store.pending.clear()
                    store.dependencies.primary.clear()
                    store.dependencies.secondary.clear()
                    store.observed.clear()
                    val result = SimpleList<KeyValue<PendingEntry, PendingState?>>(copy.size)
                    for (i in 0 until copy.size) {
                        val entry = copy.content[i] as PendingEntry
                        // States must be read here, before store.states is cleared below.
                        result.add(KeyValue(entry, store.states.get(entry)))
                    }
                    store.states.clear()
                    result
                } else {
                    SimpleList.EMPTY
                }
            }
            for (i in 0 until discarded.size) {
                val pair = discarded.content[i] as KeyValue<*, *>
                val key = pair.key
                val state = pair.value
            }
            store.frameState.counter.set(0)
            store.frameState.listeners.update(StateAction(18))
        }
    }

    companion object {
        /**
         * Under the lock, elements of listT3, mapT1 and mapM2 are released and removed from the
         * store, mapT2's are only discarded, and mapM1 is just cleared.
         */
        fun clearStores(
            store: Store,
            listT1: MutableList<*>,
            listT2: MutableList<*>,
            listT3: MutableList<RecomposeTarget>,
            mapT1: ObjectMap<RecomposeTarget>,
            mapT2: ObjectMap<RecomposeTarget>,
            mapM1: ObjectMap<RecomposeTarget>,
            mapM2: ObjectMap<RecomposeTarget>,
        ) {
            synchronized(store.lock) {
                listT1.clear()
                listT2.clear()

                for (element in listT3) {
                    element.release()
                    store.remove(element)
                }
                listT3.clear()

                mapT1.forEach {
                    it.release()
                    store.remove(it)
                }
                mapT1.clear()
                mapT2.forEach { it.discard() }
                mapT2.clear()
                mapM1.clear()
                mapM2.forEach {
                    it.release()
                    store.remove(it)
                }
                mapM2.clear()
            }
        }

        fun drainItems(out: MutableList<PendingEntry>, store: Store) {
            // out loses its old contents, and items move out of the store exactly once, because
            // the copy and the clear share one lock.
            out.clear()
            synchronized(store.lock) {
                val list = store.items
                for (i in list.indices) out.add(list[i])
                store.items.clear()
            }
        }
    }
}
