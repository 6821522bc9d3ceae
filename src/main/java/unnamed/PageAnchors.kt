/*
 * The relayout happens only when a sink exists and uses the given layout mode.
 */
package unnamed

/**
 * Applies a page anchor whose location the page manager has reached: the manager lays its pages
 * out again around the reader's place, and the anchor is consumed so it is applied only once. The
 * page states (margin, scale, progress, color) are left as they are for the pages laid out again.
 */
fun applyAnchor(
    sink: PageStateManager?,
    layoutMode: Layout4,
    settings: PageSettings,
    margin: ObservableState<Any?>,
    scale: ObservableState<Any?>,
    progress: ObservableState<Any?>,
    color: ObservableState<Any?>,
    anchor: ObservableState<Any?>,
) {
    // A null sink, or a sink in another layout mode, skips the relayout, yet the anchor is still
    // cleared.
    if (sink != null && sink.layoutMode == layoutMode) sink.relayout()
    anchor.value = null
}
