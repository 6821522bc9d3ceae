/*
 * Holds one emit implementation shared by several collector behaviours, chosen by kind, with the
 * four untyped fields cast to different types in each branch. Kind 0 replaces a running child job
 * for each value, kind 1 starts or stops work on an attach target from a boolean, and kind 2 keeps
 * press, hover and focus counters and updates an indication node. Every other kind, including the
 * 3 set by the first constructor, compares an IntArray of versions with the previous one and emits
 * the names of the keys that changed. Because the fields are only cast inside emit, a constructor
 * call must pair the kind with matching argument types or emit fails with ClassCastException.
 */
package unnamed

class ScopedFlowCollector : ValueCollector {

    val kind: Int
    val holder: Any?
    val keys: Any?
    val indexes: Any?
    val collector: Any?

    constructor(holder: ObjectCell, collector: ValueCollector, keys: Array<String>, indexes: IntArray) {
        // Kind 3 has no branch of its own in emit, so it reaches emitChangedKeys through the else
        // case.
        kind = 3
        this.holder = holder
        this.collector = collector
        this.keys = keys
        this.indexes = indexes
    }

    /**
     * Nothing here checks that the arguments suit the kind; a mismatch only surfaces when emit
     * casts them.
     */
    constructor(holder: Any?, keys: Any?, indexes: Any?, collector: Any?, kind: Int) {
        this.kind = kind
        this.holder = holder
        this.keys = keys
        this.indexes = indexes
        this.collector = collector
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The previous child is cancelled and awaited before a new one is started for this value.
                val current = (holder as ObjectCell).value as ChildJob?
                if (current != null) {
                    current.cancel(FlowCancellation("Child of the scoped flow was cancelled", 0))
                    // Joining after the cancel means the previous child has finished before the
                    // next launch, so two children never run side by side.
                    current.join()
                }
                (holder as ObjectCell).value = CoroutineBuilders.launch(
                    keys as TaskScope,
                    null,
                    ScopedEmitBlock(indexes as ScopedFlow, collector as ValueCollector, value, null),
                    1,
                )
            }

            1 -> {
                val flag = value as Boolean
                val state = indexes as LayoutState
                val target = holder as AttachTarget
                // Work starts only when the value is true and the target is attached; if either
                // condition fails the target's work is stopped.
                if (flag && target.isAttached()) {
                    CoroutineHelpers.launchOnce(
                        keys as LayoutHost,
                        target,
                        state.snapshot(),
                        collector as LayoutCallback,
                        state.offset,
                    )
                } else {
                    CoroutineHelpers.stop(target)
                }
            }

            2 -> {
                val focusCount = indexes as CountRef
                val hoverCount = keys as CountRef
                val pressCount = holder as CountRef
                // Counters rather than flags let overlapping events balance out: two presses
                // followed by one release leave a count of 1, so the node stays pressed; other
                // interaction types change no counter.
                when (value as Interaction) {
                    is PressEvent -> pressCount.count++
                    is PressRelease -> pressCount.count--
                    is PressCancel -> pressCount.count--
                    is BoundsCallback -> hoverCount.count++
                    is HoverExit -> hoverCount.count--
                    is FocusGain -> focusCount.count++
                    is FocusLoss -> focusCount.count--
                    else -> Unit
                }
                val pressed = pressCount.count > 0
                val hovered = hoverCount.count > 0
                val focused = focusCount.count > 0
                val node = collector as IndicationNode
                // Tracking changes across all three flags means draw is invalidated at most once
                // per value and not at all when the state is unchanged.
                var changed = false
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    changed = true
                }
                if (node.hovered != hovered) {
                    node.hovered = hovered
                    changed = true
                }
                if (node.focused != focused) {
                    node.focused = focused
                    changed = true
                }
                if (changed) {
                    NodeInvalidation.invalidateDraw(node)
                }
            }

            else -> emitChangedKeys(value as IntArray)
        }
    }

    suspend fun emitChangedKeys(changed: IntArray) {
        val names = keys as Array<String>
        val target = collector as ValueCollector
        val versions = holder as ObjectCell
        // A null cell means no earlier array has been seen.
        if (versions.value == null) {
            // First emission: every key counts as changed.
            target.emit(names.toSet())
        } else {
            val positions = indexes as IntArray
            // Each name at index i is compared only at the array position positions[i]; with names
            // ["a","b"], positions [0,2], previous [1,1,1] and changed [1,1,2], only "b" is
            // emitted.
            val changedKeys = names.filterIndexed { index, _ ->
                val previous = checkNotNull(versions.value) as IntArray
                previous[positions[index]] != changed[positions[index]]
            }
            // A version array with no differing tracked position emits nothing.
            if (changedKeys.isNotEmpty()) {
                target.emit(changedKeys.toSet())
            }
        }
        // The new array is stored even when nothing was emitted, so the next comparison runs
        // against the latest versions.
        versions.value = changed
    }
}
