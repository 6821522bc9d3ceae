/*
 * Caches one horizontal offset, either measured from a text line layout or grown by deltas from a
 * handler, and the constructor decides which. The source is stored as Any. measureOffset casts it
 * to TextLineLayout and accumulate casts it to DeltaHandler, so each method only works on an
 * instance built by the matching constructor.
 */
package unnamed

class OffsetCache private constructor(
    var cachedKey: Int,
    val source: Any,
) {
    var cachedOffset: Float = 0f

    constructor(cachedKey: Int, source: DeltaHandler) : this(cachedKey, source as Any)

    constructor(source: TextLineLayout) : this(-1, source)

    fun measureOffset(position: Int, upstream: Boolean, cacheResult: Boolean, primary: Boolean): Float {
        val source = source as TextLineLayout
        // The boundary check only runs for upstream lookups, so a downstream position always uses
        // a non-boundary slot.
        val lineEnd = if (upstream) {
            val line = lineForOffset(source.layout, position, upstream)
            val start = source.layout.getLineStart(line)
            val end = source.getLineEnd(line)
            position == start || position == end
        } else false

        // Four cache slots per position: primary or secondary, at a line boundary or not
        val baseKey = position * 4 + if (primary) (if (lineEnd) 0 else 1) else (if (lineEnd) 2 else 3)
        if (cachedKey == baseKey) return cachedOffset
        val offset = if (primary) {
            source.getPrimaryHorizontal(position, upstream)
        } else {
            source.getSecondaryHorizontal(position, upstream)
        }
        if (cacheResult) { cachedKey = baseKey; cachedOffset = offset }
        return offset
    }

    /**
     * Adds the handler's result to the cached offset without changing cachedKey.
     */
    suspend fun accumulate(delta: Float) {
        val handler = source as DeltaHandler
        val offset = handler.handle(delta).toFloat()
        cachedOffset += offset
    }
}
