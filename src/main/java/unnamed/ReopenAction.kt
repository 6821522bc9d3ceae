/*
 * Runs as a Computation that resets several screen states in a fixed order and then, if the shelf
 * is not empty, searches for the first item's name.
 */
package unnamed

/**
 * Kind 1, the settings panel's "show hints": hides the panel, takes a new session stamp, starts the
 * reader's hints again and opens the first book on the shelf, where they show.
 */
class ReopenAction(
    @JvmField val viewModel: LibraryImportViewModel,
    @JvmField val settingsVisible: ObservableState<Any?>,
    @JvmField val sessionStamp: ObservableState<Any?>,
    @JvmField val shelfItems: ObservableState<Any?>,
    @JvmField val kind: Int,
) : Computation {
    override fun compute(): Any {
        settingsVisible.value = false
        sessionStamp.value = System.currentTimeMillis()
        viewModel.hints.start()
        // shelfItems must hold a List; an empty shelf leaves first null and skips the search.
        val first = (shelfItems.value as List<*>).firstOrNull() as Item?
        if (first != null) {
            viewModel.onSearchChanged(first.name)
        }
        return Unit
    }
}
