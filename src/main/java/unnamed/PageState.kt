/*
 * Value types the page selection code passes around: a load-state enum, an immutable pending
 * selection, and SegmentFields, which is a property view over one SegmentState. SegmentFields
 * caches nothing, so every read and write goes straight through to the state it wraps.
 */
package unnamed

/** How far loading the pages of a page state has come. */
enum class LoadState {
    LOADING,
    COMPLETE,
    FAILED,
}

/**
 * A page selection waiting to be applied: its load state, the page target it goes to (null keeps
 * the current one), the viewport slot to select and the direction the pages were turned in.
 */
class PageState(
    @JvmField val loadState: LoadState,
    @JvmField val pending: PageTarget?,
    @JvmField val selection: ViewportState,
    @JvmField val baseline: Direction,
)

/** The resources the pages of a selection update are drawn with (fonts, colours, sizes). */
class PageResources

/**
 * A reading-position state as the selection code writes it: the label, type, depth and level as
 * plain properties, the anchors and the selection as their states.
 */
class SegmentFields(@JvmField val state: SegmentState) {
    /**
     * anchor and selection hand back the state's own mutable states, so a write through them
     * changes the wrapped SegmentState.
     */
    val anchor: MutableState get() = state.anchor
    val selection: MutableState get() = state.selection
    /** The reading position (the previous anchor). */
    val offset: MutableState get() = state.prevAnchor
    /** The anchor the front boundary is placed from (the next anchor). */
    val pendingAnchor: MutableState get() = state.nextAnchor

    /**
     * Each var reads and writes through the state's getters and setters, so two SegmentFields over
     * the same state always agree.
     */
    var boundaryLabel: String?
        get() = state.getBoundaryLabel()
        set(value) = state.setBoundaryLabel(value)

    /**
     * The stored value is cast to String, and a value of any other type throws ClassCastException
     * here.
     */
    var boundaryType: String
        get() = state.boundaryType.value as String
        set(value) = state.setBoundaryType(value)

    var depth: Int?
        get() = state.getDepth()
        set(value) = state.setDepth(value)

    /**
     * The stored value is cast to Int, so a null or non-Int value throws here; use depth for the
     * nullable number.
     */
    var level: Int
        get() = state.level.value as Int
        set(value) = state.setLevel(value)

    fun clear() = state.clear()

    fun currentAnchor(): BookLocation? = state.getAnchor()

    /**
     * Delegates entirely to the state and passes totalLength through unchanged.
     */
    fun buildCursor(totalLength: Long): ReadingProgress = state.buildCursor(totalLength)
}
