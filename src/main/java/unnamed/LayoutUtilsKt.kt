/*
 * Holds unrelated top-level helpers for reading PDF page sizes, mapping book locations onto pages
 * and a flattened reading flow, parsing an emoji font's metadata, packing values into longs, and
 * walking layout, semantics and focus nodes. PDF sizes come either from PdfRenderer in this
 * process (readPdfPageSizesFromFile calls readPdfPageSizes) or from a bound service that replies
 * through a Messenger. buildReadingFlow assigns each leaf block a global offset, and
 * resolveFlowLocation and findPageIndex turn a saved BookLocation back into a flow entry or page
 * index. The character-boundary helpers try the loaded emoji support first and fall back to
 * BreakIterator. toDuration and durationOfMillis share a format whose low bit marks nanoseconds
 * (0) or milliseconds (1).
 */
@file:JvmName("LayoutUtilsKt")

package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.os.ParcelFileDescriptor
import android.text.Spanned
import android.view.inputmethod.ExtractedText
import com.dorvivex.listai.format.pdf.LegacyPdfMetadataService
import java.io.File
import java.io.IOException
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.text.BreakIterator
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Always throws; it never returns normally.
 */
fun throwMalformedDocument() {
    throw PdfParseException(null)
}

// Packs a float value and a unit type into a single long.
fun packTextUnit(value: Float, unitType: Long): Long =
    unitType or (value.toRawBits().toLong() and 0xffffffffL)

/**
 * Returns a page index for the location in three tiers, and returns 0 when none of them match.
 */
@JvmName("C")
fun findPageIndex(pages: List<PageLayout>, location: BookLocation): Int {
    // An empty page list fails with IllegalArgumentException instead of returning 0.
    require(pages.isNotEmpty())
    val blockId = location.blockId
    val charOffset = location.charOffset

    // Primary: first page with a run of the block covering the offset
    val byId = pages.indexOfFirst { page ->
        page.runs.any { run ->
            run.key == blockId && charOffset >= run.startChar &&
                (charOffset < run.endChar || (run.startChar == run.endChar && charOffset == run.startChar))
        }
    }
    // An empty run (startChar == endChar) matches only an offset equal to its start. For example,
    // a run covering 10 until 20 matches offsets 10 through 19, and 20 falls through to the next
    // tier.
    if (byId >= 0) return byId

    // Fallback 1: last page with a run of the block ending at the offset
    val byIdLast = pages.indexOfLast { page ->
        page.runs.any { it.key == blockId && it.endChar == charOffset }
    }
    // Catches an offset that sits exactly at a run's end, for example the end of a block. The last
    // such page is chosen.
    if (byIdLast >= 0) return byIdLast

    // Fallback 2: last page starting at or before the global offset
    val byOffset = pages.indexOfLast { page ->
        page.start.fallbackGlobalOffset <= location.fallbackGlobalOffset
    }
    // If every page starts after the location's global offset, the result is the first page.
    return if (byOffset >= 0) byOffset else 0
}

// Locates the emoji metadata inside the font's 'meta' table.
fun readEmojiMetadata(buffer: MappedByteBuffer): EmojiMetadataList {
    // Works on a duplicate so that position and byte-order changes don't move the caller's buffer.
    val data = buffer.duplicate()
    data.order(ByteOrder.BIG_ENDIAN)
    // Skips 4 header bytes before the 16-bit table count. The count is read unsigned.
    data.position(data.position() + 4)
    val tableCount = data.short.toInt() and 0xffff
    // A count above 100 is rejected before the table records are scanned.
    if (tableCount > 100) {
        throw IOException("Cannot read metadata.")
    }
    // Skips the remaining 6 bytes of the header, so each loop pass starts at a 16-byte table
    // record: tag, 4 skipped bytes, a 32-bit offset and 4 more skipped bytes.
    data.position(data.position() + 6)
    var metaOffset = -1L
    for (index in 0 until tableCount) {
        val tag = data.int
        data.position(data.position() + 4)
        // The offset is widened unsigned, so values above Int.MAX_VALUE stay positive.
        val offset = data.int.toLong() and 0xffffffffL
        data.position(data.position() + 4)
        // 'meta'
        if (tag == 1835365473) {
            metaOffset = offset
            break
        }
    }
    if (metaOffset != -1L) {
        // Moves to the absolute position metaOffset, then skips 12 bytes to reach the 32-bit map
        // count.
        data.position(data.position() + (metaOffset - data.position()).toInt())
        data.position(data.position() + 12)
        val mapCount = data.int.toLong() and 0xffffffffL
        var mapIndex = 0
        // Each map record is 12 bytes: tag, data offset, and a third int that is read and
        // discarded.
        while (mapIndex < mapCount) {
            val tag = data.int
            val dataOffset = data.int.toLong() and 0xffffffffL
            data.int
            // 'Emji' or 'emji'
            if (tag != 1164798569 && tag != 1701669481) {
                mapIndex++
                continue
            }
            // Map data offsets are relative to the start of the meta table, so the two offsets are
            // added.
            data.position((dataOffset + metaOffset).toInt())
            val list = EmojiMetadataList()
            // The block under the map is read little-endian. Its first int is an offset from its
            // own position to the root.
            data.order(ByteOrder.LITTLE_ENDIAN)
            val rootOffset = data.position() + data.getInt(data.position())
            list.buffer = data
            list.position = rootOffset
            // The root's first int is subtracted from the root position to find the vtable, whose
            // first short is stored as vtableSize.
            list.vtableStart = rootOffset - data.getInt(rootOffset)
            list.vtableSize = data.getShort(list.vtableStart).toInt()
            return list
        }
    }
    // Reached when there is no meta table or no map with either tag.
    throw IOException("Cannot read metadata.")
}

@Throws(
    IOException::class,
    InterruptedException::class,
    PasswordProtectedException::class,
    PdfParseException::class,
    LimitExceededException::class,
)
/**
 * Runs the page-size read in a separate bound service, blocking the caller until a reply Bundle
 * arrives or 60 seconds pass.
 */
fun readPdfPageSizesInService(context: Context, file: File): IntArray {
    val latch = CountDownLatch(1)
    val reply = AtomicReference<Bundle?>()
    // The reply Handler runs on the main looper. A main-thread caller blocked in await would keep
    // replies from being handled until the timeout.
    val handler = Handler(Looper.getMainLooper())
    val state = ServiceConnectionState()
    val messenger = Messenger(Handler(Looper.getMainLooper(), PdfMetadataReplyHandler(reply, state, latch)))
    // Opened before the try block, so a failed open leaves nothing to unbind or close.
    val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    val connection = PdfMetadataServiceConnection(latch, messenger, descriptor, state, reply, handler)
    var bound = false
    try {
        bound = context.bindService(
            Intent(context, LegacyPdfMetadataService::class.java),
            connection,
            Context.BIND_AUTO_CREATE,
        )
        // A refused bind and a timeout both become the same IOException.
        if (!bound || !latch.await(60L, TimeUnit.SECONDS)) {
            throw IOException("PDF validation service unavailable or timed out")
        }
        val bundle = reply.get() ?: throw PdfParseException(null)
        // An error key maps onto the same exception types that readPdfPageSizes throws. An unknown
        // or absent error value falls through to the sizes check.
        when (bundle.getString("error")) {
            "encrypted" -> throw PasswordProtectedException(null)
            "limit" -> throw LimitExceededException("PDF pages", bundle.getLong("limit"))
            "malformed" -> throw PdfParseException(null)
        }
        val sizes = bundle.getIntArray("sizes") ?: throw PdfParseException(null)
        // Width/height pairs, all positive.
        if (sizes.isEmpty() || sizes.size % 2 != 0 || sizes.size > 20000 || sizes.any { it <= 0 }) {
            throw PdfParseException(null)
        }
        return sizes
    } finally {
        // Unbinds only after a successful bind. The descriptor is closed on every path, including
        // thrown exceptions.
        if (bound) {
            context.unbindService(connection)
        }
        descriptor.close()
    }
}

/**
 * Returns width and height per page, interleaved. For example, two 612x792 pages give [612, 792,
 * 612, 792].
 */
@Throws(IOException::class, PdfParseException::class, LimitExceededException::class)
@JvmName("readPageSizes")
fun readPdfPageSizes(descriptor: ParcelFileDescriptor, maxPages: Int): IntArray {
    // If the constructor fails, the descriptor is closed here before rethrowing. Otherwise the
    // renderer owns it and closes it when use ends.
    val renderer = try {
        PdfRenderer(descriptor)
    } catch (e: Throwable) {
        descriptor.close()
        throw e
    }
    renderer.use {
        // A document with zero pages is rejected, as is one with more than maxPages pages.
        if (renderer.pageCount == 0) {
            throw PdfParseException(1)
        }
        if (renderer.pageCount > maxPages) {
            throw LimitExceededException("PDF pages", maxPages.toLong())
        }
        val sizes = IntArray(renderer.pageCount * 2)
        val pageCount = renderer.pageCount
        for (index in 0 until pageCount) {
            // Checked once per page. isInterrupted leaves the interrupt flag set, and the
            // exception propagates through use, which still closes the renderer.
            if (Thread.currentThread().isInterrupted) {
                throw CancellationException("PDF parsing was cancelled")
            }
            // Each page is closed before the next one is opened, since PdfRenderer allows only one
            // open page at a time.
            renderer.openPage(index).use { page ->
                if (page.width <= 0 || page.height <= 0) {
                    throw PdfParseException(null)
                }
                val slot = index * 2
                sizes[slot] = page.width
                sizes[slot + 1] = page.height
            }
        }
        return sizes
    }
}

@Throws(IOException::class, PdfParseException::class, LimitExceededException::class)
fun readPdfPageSizesFromFile(file: File): IntArray {
    val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    // Hands the descriptor to readPdfPageSizes, which takes over closing it.
    return readPdfPageSizes(descriptor, 10000)
}

/**
 * Flattens the book into leaf entries, each with a running global offset and its group nesting
 * depth.
 */
fun buildReadingFlow(book: BookDocument): List<EntryHolder> = buildList {
    var offset = 0L

    // Groups are flattened; each leaf takes its text length plus one separator.
    fun collectFlowItems(block: BlockNode, depth: Int) {
        // Groups get no entry of their own. Their children are visited in order at one level
        // deeper.
        if (block is GroupBlock) {
            for (child in block.children) {
                collectFlowItems(child, depth + 1)
            }
            return
        }
        add(EntryHolder(block, offset, depth))
        // For example, leaves "abc" and "de" get offsets 0 and 4, and the next leaf would start at
        // 7.
        offset += Equality.textOf(block).length + 1L
    }

    for (block in book.blocks) {
        // Every top-level block is cast to BlockNode, so any other block type fails here with
        // ClassCastException.
        collectFlowItems(block as BlockNode, 0)
    }
}

// The reading flow as the page state keeps it (a list builder).
@JvmName("H")
fun buildReadingFlowList(book: BookDocument): EntryList {
    // Copies the list into an EntryList.
    val flow = EntryList()
    flow.addAll(buildReadingFlow(book))
    return flow
}

// Page lookup under the name the segment code calls it by.
fun indexOf(pages: List<PageLayout>, location: BookLocation): Int = findPageIndex(pages, location)

/**
 * Does nothing once the lifecycle is destroyed. Otherwise coroutineScope suspends until every
 * child started by repeatWhileActive finishes.
 */
suspend fun runUnlessDestroyed(lifecycle: Scope, block: suspend CoroutineScope.() -> Unit) {
    if (lifecycle.state != LifecycleState.DESTROYED) {
        coroutineScope {
            lifecycle.repeatWhileActive(this, block)
        }
    }
}

/**
 * Nulls the slots from fromIndex up to, but not including, toIndex.
 */
fun clearRange(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
    for (index in fromIndex until toIndex) {
        array[index] = null
    }
}

/**
 * Turns a possibly stale location into one that points inside an existing flow entry.
 */
fun resolveFlowLocation(flow: List<EntryHolder>, location: BookLocation?): BookLocation {
    require(flow.isNotEmpty()) { "Cannot paginate an empty reading flow" }
    // A block-id match wins. Otherwise the last entry starting at or before the fallback offset is
    // used, or the first entry. A null location uses offset 0.
    val byId = if (location != null) {
        flow.firstOrNull { it.block.id == location.blockId }
    } else {
        null
    }
    val entry = byId
        ?: flow.lastOrNull { it.globalOffset <= (location?.fallbackGlobalOffset ?: 0L) }
        ?: flow.first()
    // Without an id match, the character offset is rebuilt from the global offset and clamped into
    // the Int range. For example, flow offsets 0 ("abc") and 4 ("de") with fallback 6 pick the
    // entry at 4 and give offset 2.
    val charOffset = if (byId != null) {
        requireNotNull(location).charOffset
    } else {
        ((location?.fallbackGlobalOffset ?: 0L) - entry.globalOffset)
            .coerceIn(0L, 2147483647L)
            .toInt()
    }
    // Clamped to the entry's text length, so 9 in "de" becomes 2. The returned global offset is
    // recomputed from the clamped value.
    val clamped = charOffset.coerceIn(0, Equality.textOf(entry.block).length)
    return BookLocation(clamped, entry.globalOffset + clamped, entry.block.id)
}

/**
 * Anonymous classes use the full class name, because their simple name is empty. The identity hash
 * is printed as at least seven hex digits.
 */
fun debugString(value: Any): String =
    (if (value.javaClass.isAnonymousClass) value.javaClass.name else value.javaClass.simpleName) +
        "@" + String.format("%07x", System.identityHashCode(value))

fun toDuration(value: Long, scale: TimeScale): Long {
    // The largest value, in the scale's unit, whose nanosecond count is within the bound passed to
    // convert.
    val maxNanosInUnit = scale.timeUnit.convert(4611686018426999999L, TimeUnit.NANOSECONDS)
    if (-maxNanosInUnit <= value && value <= maxNanosInUnit) {
        // In range, the result is nanoseconds shifted left, with low bit 0. For example, 5 seconds
        // gives 10,000,000,000.
        return TimeUnit.NANOSECONDS.convert(value, scale.timeUnit) shl 1
    }
    // Out of range, the value is converted to milliseconds, clamped, and tagged with low bit 1 by
    // durationOfMillis.
    return durationOfMillis(
        TimeUnit.MILLISECONDS.convert(value, scale.timeUnit)
            .coerceIn(-4611686018427387903L, 4611686018427387903L),
    )
}

fun toExtractedText(value: EditingValue): ExtractedText {
    val extracted = ExtractedText()
    val text = value.annotatedString.text
    extracted.text = text
    extracted.startOffset = 0
    extracted.partialEndOffset = text.length
    // A partialStartOffset of -1 tells the input method that text holds the full content and is
    // not a partial change.
    extracted.partialStartOffset = -1
    val selection = value.selection
    // min and max order the bounds, so a backward selection still reports start <= end.
    extracted.selectionStart = TextRangeMath.min(selection)
    extracted.selectionEnd = TextRangeMath.max(selection)
    // The single-line flag is set only when the text has no newline.
    extracted.flags = if (!value.annotatedString.text.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
    return extracted
}

/**
 * Both values must be positive and minLines <= maxLines. For example, (3, 2) fails only the second
 * check.
 */
fun validateMinMaxLines(minLines: Int, maxLines: Int) {
    if (minLines <= 0 || maxLines <= 0) {
        Errors.requireFailed("both minLines $minLines and maxLines $maxLines must be greater than zero")
    }
    if (minLines <= maxLines) {
        return
    }
    Errors.requireFailed("minLines $minLines must be less than or equal to maxLines $maxLines")
}

/**
 * Walks the semantics subtree with an explicit stack and appends each visible scrollable node with
 * its nesting depth among scrollable nodes.
 */
fun collectScrollableNodes(node: SemanticsTreeNode, depth: Int, result: ScrollableNodeList) {
    val stack = GrowableVector(arrayOfNulls<SemanticsTreeNode>(16))
    // The first batch of children is pushed when the outer loop starts. Later batches are pushed
    // by continue@outer.
    var children = node.getChildren(false, false)
    // Depth-first walk; a scrollable node is recorded and its subtree handled by recursion.
    outer@ while (true) {
        stack.addAll(stack.size, children)
        while (true) {
            val size = stack.size
            if (size == 0) {
                return
            }
            // Nodes are popped from the end, so children pushed in one batch are handled
            // last-first.
            val current = stack.removeAt(size - 1) as SemanticsTreeNode
            val hidden = NodeHelpers.isHidden(current)
            val config = current.config
            val properties = config.properties
            // A hidden or invisible node is skipped along with its whole subtree, because its
            // children are never pushed.
            if (hidden || properties.contains(SemanticsKeys.invisibleToUser)) {
                continue
            }
            val coordinator = current.findCoordinator()
                ?: throw IllegalStateException("Expected semantics node to have a coordinator.")
            val bounds = ReaderUtils.toIntRect(ReaderUtils.getNormalizedBounds(coordinator, true))
            // Nodes whose bounds have zero or negative width or height are also skipped along with
            // their subtrees.
            if (bounds.left >= bounds.right || bounds.top >= bounds.bottom) {
                continue
            }
            val scrollAction = config.properties.get(SemanticsActionKeys.scrollByOffset)
            val verticalRange = properties.get(SemanticsKeys.verticalScrollRange) as ScrollRange?
            if (scrollAction != null && verticalRange != null &&
                (verticalRange.maxValue() as Number).toFloat() > 0.0f
            ) {
                // A node counts only if it has the scroll-by-offset action and a vertical range
                // whose maximum is above zero. Only such nodes raise the depth.
                val childDepth = 1 + depth
                result.add(ScrollableNodeInfo(current, childDepth, bounds, coordinator))
                // A scrollable node's subtree is handled by this recursion at the deeper depth,
                // not by the current stack.
                collectScrollableNodes(current, childDepth, result)
                continue
            }
            // A visible node that isn't scrollable has its children pushed at the same depth.
            children = current.getChildren(false, false)
            continue@outer
        }
    }
}

/**
 * Emits one layout node with the default measure policy, the given modifier and content, or skips
 * when nothing changed.
 */
fun renderDisplayItem(modifier: Modifier2, content: ComposableBlock, composer: SlotComposer, changed: Int) {
    composer.startRestartGroup(-1854833411)
    // Sets bit value 4 when the modifier changed and 2 otherwise, merged with the caller's change
    // flags.
    val dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        var policy = composer.rememberedValue()
        // The policy is remembered on first composition, so later passes reuse the same instance.
        if (policy === SlotDefaults.empty) {
            policy = LayoutPolicies.defaultPolicy
            composer.updateRememberedValue(policy)
        }
        val measurePolicy = policy as MeasurePolicy
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = NodeHelpers.materializeModifier(composer, modifier)
        val factory = NodeSetters.constructor
        // When inserting, a new node is created from the factory. Otherwise the existing node is
        // reused.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        // The node properties are set before content renders, so the children are composed inside
        // this node until endNode.
        NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy)
        NodeUpdater.set(NodeSetters.setLocals, composer, locals)
        NodeUpdater.set(NodeSetters.setKeyHash, composer, keyHash)
        NodeUpdater.apply(composer, NodeSetters.reconcile)
        NodeUpdater.set(NodeSetters.setModifier, composer, materialized)
        content.render(composer, 6)
        composer.endNode(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block keeps the original changed flags and arguments, so this group can be
        // recomposed on its own.
        scope.block = RestartBlock(changed, 11, modifier, content)
    }
}

/**
 * Returns the largest (pickMax) or smallest of the key values. For example, values 3, 7 and 5 give
 * 7 or 3. No keys gives the fallback.
 */
fun pickExtreme(source: AlignmentSource, pickMax: Boolean, keys: Array<AlignmentKey>, fallback: Float): Float {
    var result = Float.NaN
    for (key in keys) {
        val value = source.valueOf(key)
        // NaN as the start value means the first key always sets the result. A later value
        // replaces it only when the comparison agrees with pickMax.
        if (result.isNaN() || pickMax == (value > result)) {
            result = value
        }
    }
    // A NaN result, from no keys or NaN values, is replaced by fallback.
    if (result.isNaN()) {
        return fallback
    }
    return result
}

/**
 * Formats length elements starting at offset as "[a, b]". The caller must keep offset + length
 * within the array.
 */
fun subarrayContentToString(array: Array<Any?>, offset: Int, length: Int, thisCollection: EntryList): String {
    val builder = StringBuilder(length * 3 + 2)
    builder.append("[")
    for (index in 0 until length) {
        if (index > 0) {
            builder.append(", ")
        }
        val element = array[offset + index]
        // A reference to the collection itself is printed as a placeholder, so formatting never
        // recurses into itself.
        if (element === thisCollection) {
            builder.append("(this Collection)")
        } else {
            builder.append(element)
        }
    }
    return builder.append("]").toString()
}

/**
 * Sets owner on every RestartScope that is the first slot of an anchored group.
 */
fun adoptScopes(writer: SlotWriterState, anchors: List<SlotAnchor>, owner: ScopeOwner) {
    if (!anchors.isEmpty()) {
        val size = anchors.size
        for (index in 0 until size) {
            val group = writer.anchorIndex(anchors[index])
            val address = writer.groupAddress(group)
            val slotIndex = writer.slotStart(writer.groups, address)
            // A group's data ends where the next group's begins. A group with no slots yields the
            // empty marker, which the safe cast ignores.
            val value = if (slotIndex < writer.slotLimit(writer.groups, writer.groupAddress(group + 1))) {
                writer.slots[writer.dataAddress(slotIndex)]
            } else {
                SlotDefaults.empty
            }
            val scope = value as? RestartScope
            if (scope != null) {
                scope.owner = owner
            }
        }
    }
}

/**
 * A missing anchor is treated as a composition inconsistency.
 */
fun requireAnchor(anchor: SlotAnchor?): SlotAnchor =
    anchor ?: throw IllegalStateException("Inconsistent composition")

fun describeInoperableFile(file: File, e: IOException): IOException {
    val builder = StringBuilder("Inoperable file:")
    // canonicalPath can throw IOException. In that case a fixed note is appended instead, and the
    // original exception is still kept as the cause.
    try {
        builder.append(" canonical[" + file.canonicalPath + "] freeSpace[" + file.freeSpace + "]")
    } catch (metadataError: IOException) {
        builder.append(" failed to attach additional metadata")
    }
    val message = builder.toString()
    return IOException(message, e)
}

fun wrapInoperableFileException(file: File, e: IOException): IOException {
    // A file without a parent goes straight to describeInoperableFile. The checks below query the
    // parent's existence, type and permissions, and every outcome returns
    // describeInoperableFile(file, e).
    val parentFile = file.parentFile ?: return describeInoperableFile(file, e)
    if (parentFile.exists()) {
        if (parentFile.isFile) {
            if (parentFile.canRead()) {
                if (parentFile.canWrite()) {
                    return describeInoperableFile(file, e)
                }
                return describeInoperableFile(file, e)
            }
            if (parentFile.canWrite()) {
                return describeInoperableFile(file, e)
            }
            return describeInoperableFile(file, e)
        }
        if (parentFile.canRead()) {
            if (parentFile.canWrite()) {
                return describeInoperableFile(file, e)
            }
            return describeInoperableFile(file, e)
        }
        if (parentFile.canWrite()) {
            return describeInoperableFile(file, e)
        }
        return describeInoperableFile(file, e)
    }
    return describeInoperableFile(file, e)
}

@JvmName("awaitChannelClose")
suspend fun awaitProducerClose(producer: kotlinx.coroutines.channels.ProducerScope<*>, onClose: Computation) {
    // The producer must be the current Job, so this can only be awaited from inside the producer
    // coroutine.
    check(coroutineContext[Job] === producer) { "awaitClose() can only be invoked from the producer context" }
    try {
        // Suspends until the channel is closed. Cancelling the coroutine also ends the wait.
        suspendCancellableCoroutine<Unit> { continuation ->
            producer.channel.invokeOnClose { continuation.resume(Unit) }
        }
    } finally {
        // onClose runs after a normal close and after cancellation.
        onClose.compute()
    }
}

fun checkTextUnitSpecified(textUnit: Long) {
    // The mask covers bits 32 to 39, which hold the unit type that packTextUnit ORs in. No bits
    // set there means the type is unspecified.
    if ((textUnit and 0xff00000000L) == 0L) {
        Errors.requireFailed("Cannot perform operation for Unspecified type.")
    }
}

@JvmName("checkCancelled")
fun checkEpubCancelled() {
    // isInterrupted doesn't clear the flag, so later checks on this thread also see the interrupt.
    if (Thread.currentThread().isInterrupted) {
        throw CancellationException("EPUB parsing was cancelled")
    }
}

@JvmName("checkedAdd")
fun addWithinLimit(current: Long, increment: Long, limit: Long, what: String): Long {
    // Compares against limit - current instead of adding first, which avoids overflow. For
    // example, 90 + 20 with limit 100 throws, while 90 + 10 returns 100.
    if (increment > limit - current) {
        throw LimitExceededException(what, limit)
    }
    return current + increment
}

/**
 * The low bit 1 marks a millisecond value, as opposed to toDuration's even nanosecond values. For
 * example, 3 ms gives 7.
 */
fun durationOfMillis(millis: Long): Long = (millis shl 1) + 1L

fun getNodeBounds(node: ModifierNodeBase, useRootBounds: Boolean, clipBounds: Boolean): Rect2 {
    // A detached node has no coordinator, so it reports the empty rectangle.
    if (!node.node.isAttached) return Rect2.empty
    // Without root bounds, the node's coordinator is mapped into the coordinator returned by
    // findLastNode, optionally clipped.
    if (!useRootBounds) {
        val coordinator = CoroutineHelpers.requireCoordinator(node, 8)
        return ReaderUtils.findLastNode(coordinator).mapRange(coordinator, clipBounds)
    }
    return CoroutineHelpers.requireCoordinator(node, 8).boundsInRoot()
}

fun findFocusedNode(node: FocusNode): FocusNode? {
    val focused = ((CoroutineHelpers.requireOwner(node) as OwnerHolder).getFocusOwner() as FocusOwnerImpl)
        .activeFocusTarget()
    // A focus target that is no longer attached is reported as no focused node.
    if (focused != null && focused.isAttached) {
        return focused
    }
    return null
}

fun nextCharacterBoundary(text: String, offset: Int): Int {
    val emoji = loadedEmojiSupport()
    var boundary: Int? = null
    if (emoji != null) {
        // loadedEmojiSupport already requires load state 1, so this check repeats that condition.
        if (emoji.loadState() != 1) {
            error("Not initialized yet")
        }
        java.util.Objects.requireNonNull(text, "charSequence cannot be null")
        val processor = emoji.helper.processor
        val chars: CharSequence = text
        // An offset outside the text gives -1, which falls through to BreakIterator.
        val spanEnd = if (offset >= 0 && offset < text.length) {
            val spans = (chars as? Spanned)?.getSpans(offset, offset + 1, EmojiSpan::class.java)
            // With an emoji span at the offset, the span's end is the boundary. Otherwise a window
            // of 16 chars on each side is processed, and the callback reports where the emoji
            // covering offset ends.
            if (spans != null && spans.isNotEmpty()) {
                (chars as Spanned).getSpanEnd(spans[0])
            } else {
                (processor.process(
                    text,
                    Math.max(0, offset - 16),
                    Math.min(text.length, offset + 16),
                    Int.MAX_VALUE,
                    true,
                    EmojiEndCallback(offset),
                ) as EmojiEndCallback).end
            }
        } else {
            -1
        }
        if (spanEnd != -1) {
            boundary = spanEnd
        }
    }
    if (boundary != null) {
        return boundary
    }
    val characterInstance = BreakIterator.getCharacterInstance()
    characterInstance.setText(text)
    // following returns BreakIterator.DONE (-1) when no boundary follows the offset.
    return characterInstance.following(offset)
}

fun previousCharacterBoundary(text: String, offset: Int): Int {
    val emoji = loadedEmojiSupport()
    var boundary: Int? = null
    if (emoji != null) {
        // Looks at the char before the offset, clamped to 0, and uses its emoji start when it is
        // part of one.
        val start = emoji.emojiStart(text, Math.max(0, offset - 1))
        if (start != -1) {
            boundary = start
        }
    }
    if (boundary != null) {
        return boundary
    }
    val characterInstance = BreakIterator.getCharacterInstance()
    characterInstance.setText(text)
    // preceding returns BreakIterator.DONE (-1) when no boundary comes before the offset.
    return characterInstance.preceding(offset)
}

fun getNodeRect(node: FocusNode): Rect2 {
    if (node.isAttached) {
        val coordinator = node.coordinator
        if (coordinator != null) {
            // The bounds are taken only when findLastNode's result passes isEnd. Any other case
            // returns the empty rectangle.
            val root = ReaderUtils.findLastNode(coordinator).takeIf { it.isEnd() }
            if (root != null) {
                return node.focusBounds(root)
            }
        }
    }
    return Rect2.empty
}

// Breadth of the child chain is searched for the first focus target that is active, an active parent or captured.
fun findNearestInteractiveNode(target: FocusNode): FocusNode? {
    // An unattached target returns null without searching.
    val attached = target.node.isAttached
    if (attached) {
        if (!attached) {
            NodeChecks.fail("visitChildren called on an unattached node")
        }
        val stack = GrowableVector(arrayOfNulls<ModifierNodeBase>(16))
        val root = target.node
        // With no direct child, the root's children are pushed through addChildren. Otherwise the
        // single child starts the search.
        val firstChild = root.child
        if (firstChild == null) {
            CoroutineHelpers.addChildren(stack, root)
        } else {
            stack.add(firstChild)
        }
        while (true) {
            val size = stack.size
            if (size == 0) {
                return null
            }
            val popped = stack.removeAt(size - 1) as ModifierNodeBase
            // When a popped node's aggregate child kinds lack the 0x400 bit, its children are
            // pushed and nothing more is checked for it.
            if ((popped.aggregateChildKindSet and 0x400) == 0) {
                CoroutineHelpers.addChildren(stack, popped)
                continue
            }
            var candidate: ModifierNodeBase? = popped
            while (candidate != null) {
                // Follows the child chain to the first node carrying the 0x400 bit, checks it and
                // its delegates, and then stops with that chain.
                if ((candidate.kindSet and 0x400) != 0) {
                    var pending: GrowableVector<ModifierNodeBase>? = null
                    var node: ModifierNodeBase? = candidate
                    while (node != null) {
                        if (node is FocusNode) {
                            if (node.node.isAttached) {
                                val ordinal = node.focusState().ordinal
                                // Focus-state ordinals 0 to 2 end the search with this node.
                                // Ordinal 3 moves on, and any other ordinal throws.
                                if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                    return node
                                }
                                if (ordinal != 3) {
                                    throw NoWhenBranchMatchedException()
                                }
                            }
                        } else if ((node.kindSet and 0x400) != 0 && node is NodeDelegator) {
                            var delegate = node.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x400) != 0) {
                                    // A single matching delegate is followed directly. When there
                                    // are more, all of them go onto the pending stack.
                                    if (++count == 1) {
                                        node = delegate
                                    } else {
                                        if (pending == null) {
                                            pending = GrowableVector(arrayOfNulls<ModifierNodeBase>(16))
                                        }
                                        if (node != null) {
                                            pending.add(node)
                                            node = null
                                        }
                                        pending.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        // Takes the next pending delegate, or null when none are left, which ends
                        // the check of this chain.
                        node = CoroutineHelpers.popOrNull(pending)
                    }
                    break
                }
                candidate = candidate.child
            }
        }
    }
    return null
}

/**
 * Returns the emoji support only when it is configured and its load state is 1. Otherwise callers
 * use BreakIterator alone.
 */
fun loadedEmojiSupport(): EmojiSupport? {
    if (EmojiSupport.isConfigured()) {
        val support = EmojiSupport.get()
        if (support.loadState() == 1) {
            return support
        }
    }
    return null
}

/**
 * Narrows to Float before packing. packTextUnit masks the raw bits to 32, so negative values don't
 * sign-extend into the unit bits.
 */
fun packDoubleAsLong(d: Double): Long = packTextUnit(d.toFloat(), 4294967296L)

/**
 * Goes through Float, so ints above 2^24 lose precision. For example, 16777217 is stored as
 * 16777216.
 */
@JvmName("u")
fun packIntAsLong(i: Int): Long = packTextUnit(i.toFloat(), 4294967296L)

fun refreshSemantics(node: SemanticsHolder) {
    CoroutineHelpers.requireLayoutNode(node).invalidateSemantics()
}

/**
 * True only when the coordinator's layout request is placed and the coordinator, read again, is
 * attached.
 */
fun isLayoutReady(node: FocusNode): Boolean {
    val coordinator = node.coordinator
    if (coordinator != null) {
        val layoutRequest = coordinator.layoutRequest
        if (layoutRequest != null && layoutRequest.isPlaced()) {
            val currentCoordinator = node.coordinator
            if (currentCoordinator != null) {
                val currentRequest = currentCoordinator.layoutRequest
                if (currentRequest != null && currentRequest.isAttached()) {
                    return true
                }
            }
        }
    }
    return false
}

fun isOffsetInBounds(selection: TextFieldSelectionManager, isStartHandle: Boolean): Boolean {
    val holder = selection.layoutHolder
    if (holder != null) {
        val coordinates = holder.coordinates()
        if (coordinates != null) {
            val bounds = Layout3.visibleBounds(coordinates)
            val position = selection.handlePosition(isStartHandle)
            // The handle position packs x as float bits in the high 32 bits and y in the low 32
            // bits. Both checks are inclusive at the edges.
            val x = Float.fromBits((position shr 32).toInt())
            if (bounds.left <= x && x <= bounds.right) {
                val y = Float.fromBits((position and 0xFFFFFFFFL).toInt())
                if (bounds.top <= y && y <= bounds.bottom) {
                    return true
                }
            }
        }
    }
    return false
}

fun createFlowChannel(mode: ChannelMode, initializer: Computation): ChannelHandler {
    val uninitialized = ChannelHandler.UNINITIALIZED
    // Chooses the implementation by mode ordinal 0, 1 or 2. Any other ordinal throws.
    return when (mode.ordinal) {
        0 -> SynchronizedChannel(initializer)
        1 -> {
            val channel = PublicationChannel()
            channel.initializer = initializer
            // The holder starts at the shared UNINITIALIZED marker, with the initializer stored
            // beside it.
            channel.value = uninitialized
            channel
        }
        2 -> {
            val channel = UnsafeChannel()
            channel.initializer = initializer
            channel.value = uninitialized
            channel
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Builds the same type that createFlowChannel returns for mode ordinal 0.
 */
fun wrapInProducer(initializer: Computation): SynchronizedChannel = SynchronizedChannel(initializer)
