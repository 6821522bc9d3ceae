/*
 * Sends a one-argument callback to the view model by kind, casting the value to the type that kind
 * expects; kinds not listed do nothing, and every call returns Unit.
 */
package unnamed

/**
 * Shelf and reader callbacks with one argument, by kind: 3 and 7 store new reader settings (from
 * the reader and from the shelf's settings panel), 4 records the place the reader reports for the
 * open book, 5 deletes a bookmark, 6 shares a book and 8 removes it (by book key or shelf item).
 */
class ViewModelAction(@JvmField val viewModel: LibraryImportViewModel, @JvmField val kind: Int) : LambdaBase(1), Mapper {
    override fun invoke(value: Any?): Any {
        when (kind) {
            // As ReaderCommandLambda's branches 3, 7 and 5: SuspendDispatch writes the settings to the
            // preferences (case 6) or removes the bookmark through the repository (case 5).
            3, 7 -> viewModel.launch(SuspendDispatch(viewModel, value as ReaderSettings, null, 6))
            4 -> viewModel.onItemClicked(value as BookLocation)
            5 -> viewModel.launch(SuspendDispatch(viewModel, value as Bookmark, null, 5))
            // Sharing and removing use the same coroutine class, told apart by its last argument:
            // 1 for sharing and 0 for removing.
            6 -> viewModel.launch(ShareBookCoroutine(viewModel, bookKey(value), null, 1))
            8 -> viewModel.launch(ShareBookCoroutine(viewModel, bookKey(value), null, 0))
        }
        return Unit
    }

    companion object {
        @JvmStatic
        fun bookKey(value: Any?): String = if (value is Item) value.name else value as String
    }
}
