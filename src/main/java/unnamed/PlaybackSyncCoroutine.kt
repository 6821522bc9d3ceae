/*
 * Drives one drag gesture: after a down and a matching anchor pointer, it starts a drag session on
 * the hit item, then feeds the anchor's movement deltas to the controller. On release it either
 * reports a reorder or selects the dragged item's entry, then clears the drag state.
 */
package unnamed

internal class PlaybackSyncCoroutine(
    val handler: Controller,
    val panel: Timer,
    val target: Float,
    val resources: ObservableState<Bounds>,
    val flow: ObservableState<(ItemKey, ItemKey) -> Unit>,
    val state: ObservableState<Map<ItemKey, ItemEntry>>,
    val job: ObservableState<ItemEntry?>
) {
    suspend operator fun invoke(pager: Pipeline) {
        val drag = handler.dragState
        val down = DownDetector.awaitDown(pager)
        val anchor = Selector.awaitMatch(pager, down.id) ?: return

        val startPoint = Point.relative(anchor.position, resources.value.origin())
        // The start point is relative to the resources' origin, and only items whose key is still
        // among the controller's keys can start a drag.
        val hit = handler.itemBounds.entries.firstOrNull {
            it.value.contains(startPoint) && handler.keys().contains(it.key)
        }
        if (hit != null) {
            handler.lastTarget = null
            drag.value = DragSession(hit.key.value, handler.keys(), hit.value, startPoint, startPoint, false)
        }
        if (handler.activeDrag() == null) {
            return
        }
        panel.update(0)

        // Set once the pointer is released; otherwise the controller is stopped on exit.
        var stopped = false
        try {
            var pending = pager.run(Stage.Initial)
            while (true) {
                // If the anchor pointer is missing from the event, the loop ends and the finally
                // block stops the controller.
                val next = pending.items.firstOrNull { it.id.sameLong(anchor.id) } ?: break
                next.fetch()
                if (!next.flag) {
                    val session = handler.activeDrag()
                    if (session != null) {
                        val key = session.key
                        if (session.reordering) {
                            // Finds the dragged key's current index and reads the key at that
                            // index in the keys captured at drag start: with start keys [a, b, c]
                            // and current keys [b, a, c], dragging a gives index 1 and target b,
                            // so the callback gets (a, b).
                            val targetKey = session.keys.getOrNull(handler.keys().indexOf(ItemKey(key)))?.value
                            if (targetKey != null && targetKey != key) {
                                flow.value.invoke(ItemKey(key), ItemKey(targetKey))
                            }
                        } else {
                            job.value = state.value[ItemKey(key)]
                        }
                    }
                    drag.value = null
                    stopped = true
                    break
                }
                val delta = Point.step(next.position, next.lastPosition)
                handler.advance(target, delta)
                pending = pager.run(Stage.Initial)
            }
        } finally {
            if (!stopped) {
                handler.stop()
            }
        }
    }
}
