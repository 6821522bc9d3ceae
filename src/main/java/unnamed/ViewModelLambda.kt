/*
 * Sends a no-argument callback to the view model by kind; kinds not listed do nothing.
 */
package unnamed

/**
 * Shelf and reader callbacks with no argument, by kind: 4 cancels the running import, 5 bookmarks
 * the reader's current place, 6 hides the reader's hints, 8 dismisses the last import result,
 * 10 dismisses the import message.
 */
class ViewModelLambda(@JvmField val viewModel: LibraryImportViewModel, @JvmField val kind: Int) : LambdaBase(0), Computation {
    override fun compute(): Any {
        when (kind) {
            // With no running import job, or no recorded location for kind 5, the call does
            // nothing, because the null-checked calls skip the work.
            4 -> viewModel.importJob?.cancel()
            5 -> viewModel.lastProgress?.location?.let { viewModel.addBookmarkAt(it) }
            6 -> viewModel.stateHolder10.value = false
            8 -> viewModel.stateHolder13.value = null
            10 -> viewModel.stateHolder9.value = null
        }
        return Unit
    }
}
