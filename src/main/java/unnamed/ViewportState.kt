/*
 * Models the reader position as a closed set of one index-carrying slot class and four singletons,
 * so a when over them needs no else branch.
 */
package unnamed

/**
 * Where the reader viewport stands: a page slot, or one of the places around the body pages
 * (the front boundary before the first page, the front matter, the back matter, the boundary
 * after the last page).
 */
sealed class ViewportState

/** A page slot; slots count leading pages, then front pages, then body pages, then trailing pages. */
data class SlotIndex(@JvmField val index: Int) : ViewportState()

object FrontBoundary : ViewportState()

object FrontRegion : ViewportState()

object BackRegion : ViewportState()

object BoundaryRegion : ViewportState()
