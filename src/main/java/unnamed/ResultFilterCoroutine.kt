/*
 * Loops over pipeline stages, following an anchor candidate and publishing the latest matching
 * candidate through shared refs. The loop ends when all pointers are released, one is done or
 * outside the padded layout, or mode 2 raises the shared flag.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class ResultFilterCoroutine(
    val queue: Ref.BooleanRef,
    val node: Ref.ObjectRef<Candidate>,
    val delay: Ref.ObjectRef<Candidate?>
) {
    suspend operator fun invoke(values: Pipeline) {
        var finished = false
        while (!finished) {
            val result = values.run(Stage.Main)
            if (result.items.all { it.isReleased() }) {
                finished = true
            }
            if (result.items.any { it.isDone() || it.isOutside(values.layout.size, values.touchPadding()) }) {
                finished = true
            }
            // Mode 2 stops the loop and raises the shared flag.
            if (result.mode == 2) {
                queue.element = true
                finished = true
            }

            // The final stage still runs in an iteration that has already set finished.
            val filtered = values.run(Stage.Final)
            if (filtered.items.any { it.isDone() }) {
                finished = true
            }

            val anchor = node.element
            // When the result matches the anchor's id, the anchor moves to the first flagged item;
            // with none, the loop ends without touching either ref.
            if (Selector.matches(result, anchor.id)) {
                val replacement = result.items.firstOrNull { it.flag }
                if (replacement == null) {
                    finished = true
                    continue
                }
                node.element = replacement
                delay.element = replacement
            } else {
                val match = result.items.firstOrNull { it.id.sameLong(anchor.id) }
                delay.element = match
            }
        }
    }
}
