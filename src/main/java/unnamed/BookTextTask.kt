/*
 * Finds the bookmarked block by id, searching only the book's top-level blocks, and cuts its text
 * at the bookmarked character.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The label of a bookmark at position in the open book (kind 5): the text of its block from the
 * bookmarked character on.
 */
class BookTextTask(
    val selection: ReadPhaseState,
    val position: BookLocation,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> String {

    override suspend fun invoke(scope: CoroutineScope): String {
        val block = selection.session.book.blocks.firstOrNull { (it as BlockNode).id() == position.blockId } as BlockNode?
        val text = if (block != null) BlockTexts.textOf(block) else ""
        // A missing block gives an empty label. An offset past the end is clamped: "Hello world"
        // at 6 gives "world", and at 20 gives "".
        return text.substring(minOf(position.charOffset, text.length)).trim()
    }
}
