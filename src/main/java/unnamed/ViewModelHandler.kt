package unnamed

/** The shelf card menu: (book, action) where action 0 removes the book and 1 shares it. */
class ViewModelHandler(@JvmField val viewModel: LibraryImportViewModel) : LambdaBase(2), Callback2 {
    override fun invoke(first: Any?, second: Any?): Any {
        val kind = if ((second as Number).toInt() == 0) 0 else 1
        viewModel.launch(ShareBookCoroutine(viewModel, ViewModelAction.bookKey(first), null, kind))
        return Unit
    }
}
