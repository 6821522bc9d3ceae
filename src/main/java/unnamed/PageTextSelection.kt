/*
 * Builds the plain text of one laid-out page and keeps a selection over it. The selection can be
 * set by range or by tapping a run, is drawn as a highlight with handles, and is offered through a
 * floating menu. The init block fixes text and the per-run offsets once. After that, select,
 * selectRunAt, draw and selectedRuns map between run indices and text offsets through runStarts
 * and runEnds. showMenu classifies the selection off the main thread, then suspends while the
 * toolbar shows, with menuItems and awaitResult supplying the toolbar's content. It repeats only
 * when the pick changed the selection.
 */
package unnamed

import android.content.ClipboardManager
import android.view.View
import android.view.textclassifier.TextClassificationManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A text selection on a reader page: the page's text (its runs in order, a new line between
 * blocks), the range selected in it, and the floating menu the selection shows over [view]: Copy,
 * Select all and the actions the text classifier finds for the selected text.
 */
class PageTextSelection(
    @JvmField val view: View,
    @JvmField val page: PageLayout,
    book: BookDocument,
) : MenuSource {
    @JvmField
    val text: String

    // Where each run of the page starts and ends in text.
    private val runStarts = IntArray(page.runs.size)
    private val runEnds = IntArray(page.runs.size)

    /** The selection as the copy action sees it: the page text, the range and the clipboard. */
    @JvmField
    val owner: TextCopyOwner

    @JvmField
    val classifier: TextSelectionClassifier

    @JvmField
    val toolbar = SelectionActionModeCallback(view, null, null)

    init {
        // Blocks keyed by id; if two blocks share an id, associateBy keeps the last one.
        val blocks = Clamps.flattenParagraphs(book).associateBy { it.id() }
        val builder = StringBuilder()
        var previous: String? = null
        // A newline goes between runs of different blocks and never before the first run. For
        // example, runs of 3 and 4 chars from one block, then 5 from another, give starts 0, 3, 8
        // and ends 3, 7, 13, with the newline at offset 7.
        page.runs.forEachIndexed { index, run ->
            if (previous != null && previous != run.blockId) {
                builder.append('\n')
            }
            runStarts[index] = builder.length
            val block = blocks[run.blockId]
            // A run whose block is missing still gets an entry, with start equal to end, so a tap
            // on it through selectRunAt makes an empty selection.
            if (block != null) {
                // Appends only the run's slice [startIndex, endIndex) of the block text.
                builder.append(Equality.blockText(block), run.startIndex, run.endIndex)
            }
            runEnds[index] = builder.length
            previous = run.blockId
        }
        text = builder.toString()
        val context = view.context
        // getSystemService can return null; the owner is then built with a null clipboard adapter.
        // The initial range 0..0 is collapsed, so showMenu returns at once until something is
        // selected.
        val clipboard = context.getSystemService(ClipboardManager::class.java)
        // A changed selection (Select all, Copy's collapse) is drawn anew.
        owner = TextCopyOwner(TextFieldValue(AnnotatedText(text), Layout3.range(0, 0)), { owner.value = it; view.invalidate() },
            clipboard?.let(::ClipboardAdapter))
        // Its cache is what menuItems checks before it offers any classifier action.
        classifier = TextSelectionClassifier(g20.f, context, ClassifierRepository(context), null)
    }

    /** Selects [start, end) of the page text; end before start is a backward selection. */
    fun select(start: Int, end: Int) {
        // Keeps the same annotated text and replaces only the range.
        owner.value = TextCopyOwner.createValue(owner.value.annotated, Layout3.range(start, end))
    }

    /** Selects the part of the paragraph shown at (x, y) of the page; false when no text is there. */
    fun selectRunAt(x: Float, y: Float): Boolean {
        // Runs are tested in page order, and the first whose rect contains the point wins. Edges
        // count as inside, so a point on a shared border picks the earlier run. The selection
        // covers that whole run.
        page.runs.forEachIndexed { index, run ->
            if (x >= run.x && x <= run.x + run.width && y >= run.y && y <= run.y + run.height) {
                select(runStarts[index], runEnds[index])
                return true
            }
        }
        return false
    }

    /**
     * Classifies the selected text, then shows the menu until it is dismissed. A pick that changes
     * the selection without collapsing it (Select all) shows the menu again for the new selection.
     */
    suspend fun showMenu() {
        while (true) {
            val selection = owner.value.selection
            // An empty selection ends the loop before any classification or menu is shown.
            if (Color2.isEmpty(selection)) {
                return
            }
            val manager = view.context.getSystemService(TextClassificationManager::class.java)
            // Without a TextClassificationManager the menu still shows, only with no classifier
            // actions, because menuItems finds no matching cache.
            if (manager != null) {
                // Runs on the IO dispatcher, and the menu is built only after it returns.
                withContext(Dispatchers.IO) { classifier.classifyWithCache(text, selection, manager.textClassifier) }
            }
            // Suspends until the toolbar resumes the continuation. This object is handed to the
            // toolbar as the MenuSource for its items and its bounds.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                @Suppress("UNCHECKED_CAST")
                toolbar.showActionMode(this, ForeignContinuation(continuation as Continuation<Any?>))
            }
            // An unchanged range means the menu closed without a change. Copy collapses the range
            // and Select all widens it; both loop, Copy then ends at the empty check and Select
            // all shows the menu again.
            if (owner.value.selection == selection) {
                return
            }
        }
    }

    /** The bounds of the runs the selection touches, in the page's (and so the view's) pixels. */
    override fun awaitResult(): Any {
        var bounds: Rect2? = null
        // Unions the selected run rects; for example, runs (10,0,50,20) and (0,20,30,40) give
        // (0,0,50,40).
        for (run in selectedRuns()) {
            val old = bounds
            bounds = if (old == null) run else Rect2(minOf(old.left, run.left), minOf(old.top, run.top), maxOf(old.right, run.right), maxOf(old.bottom, run.bottom))
        }
        // With no run selected, the bounds are the whole view.
        return bounds ?: Rect2(0f, 0f, view.width.toFloat(), view.height.toFloat())
    }

    /**
     * Draws the selection over its page: the runs it touches in the selection colour and, while
     * the handles are shown, a handle hanging from its start and one from its end. A collapsed selection
     * draws nothing.
     */
    fun draw(scope: DrawScope) {
        val runs = selectedRuns()
        for (run in runs) {
            // Every touched run is filled whole, even when the selection covers only part of it.
            DrawScope.drawRect(scope, Color.withAlpha(0.4F, handleColor), run.topLeft(), run.size(), 1.0F, null, 0)
        }
        // Handles need at least one touched run and the owner's handle state equal to Selection.
        if (runs.isEmpty() || owner.handleState != Ordering.Selection) {
            return
        }
        // Each handle is a drop whose square corner points at its end of the selection.
        val radius = scope.toPx(11.0F)
        val first = runs.first()
        val last = runs.last()
        // Start handle: a radius-sized square whose top-right corner sits on the first run's
        // top-left, plus a circle centred one radius left of that corner and one radius below it.
        DrawScope.drawRect(scope, handleColor, PackedValues.pack(first.left - radius, first.top), PackedValues.pack(radius, radius), 1.0F, null, 0)
        DrawScope.drawCircle(scope, handleColor, radius, PackedValues.pack(first.left - radius, first.top + radius), null, 0)
        // End handle: a square whose top-left corner sits on the last run's bottom-right, plus a
        // circle centred one radius right of that corner and one radius below it.
        DrawScope.drawRect(scope, handleColor, PackedValues.pack(last.right, last.bottom), PackedValues.pack(radius, radius), 1.0F, null, 0)
        DrawScope.drawCircle(scope, handleColor, radius, PackedValues.pack(last.right + radius, last.bottom + radius), null, 0)
    }

    /** The rects of the runs the selection touches, in page order. */
    private fun selectedRuns(): List<Rect2> {
        val selection = owner.value.selection
        val start = rangeStart(selection)
        val end = rangeEnd(selection)
        val rects = ArrayList<Rect2>()
        // A run counts when its span overlaps [start, end). For example, a selection 3..8 over
        // runs 0-3, 3-7 and 8-13 picks only the second run, because the bounds are exclusive at
        // both sides.
        page.runs.forEachIndexed { index, run ->
            if (runStarts[index] < end && runEnds[index] > start) {
                rects.add(Rect2(run.x, run.y, run.x + run.width, run.y + run.height))
            }
        }
        return rects
    }

    override fun menuItems(): Map<CharSequence, Computation> {
        // Insertion order is menu order: Copy, then Select all, then classifier actions. A later
        // item with the same title replaces an earlier one.
        val items = LinkedHashMap<CharSequence, Computation>()
        val value = owner.value
        val context = view.context
        // Copy is offered only when the range is non-empty and the owner has a copy request
        // broadcaster.
        if (!Color2.isEmpty(value.selection) && owner.copyRequestBroadcaster != null) {
            // Copying ends the selection: the cursor moves to its end.
            items[context.getString(android.R.string.copy)] = Computation {
                SelectionCollapser(owner, true, null).invoke(null, null)
            }
        }
        // Select all is offered unless the range is already exactly 0..text.length.
        if (rangeStart(value.selection) != 0 || rangeEnd(value.selection) != text.length) {
            items[context.getString(android.R.string.selectAll)] = Computation {
                owner.onValueChange.update(TextCopyOwner.createValue(value.annotated, Layout3.range(0, text.length)))
            }
        }
        // The classifier's actions, once the text shown has been classified for this selection.
        val classified = classifier.cache.value
        // Actions are added only when the cached result is for this same text and this same range,
        // so a result left over from an earlier selection adds nothing.
        if (classified != null && classified.text == text && ResultsEqual(classified.selection, value.selection)) {
            for (action in classified.textClassification.actions) {
                items[action.title] = TextClassifierAction(2, action)
            }
        }
        return items
    }

    private companion object {
        // Compose's default text selection colours: the handles, and the highlight at 40 % of it.
        val handleColor = ColorCodec.color(0xFF4286F4L)
    }
}
