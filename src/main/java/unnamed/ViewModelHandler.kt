/*
 * Forwards a two-argument drop to moveBook; both arguments must be Strings, the dragged key first
 * and the target second.
 */
package unnamed

/** The shelf's drop: (dragged book key, key of the book whose place it took). */
class ViewModelHandler(@JvmField val viewModel: LibraryImportViewModel) : LambdaBase(2), Callback2 {
    override fun invoke(first: Any?, second: Any?): Any {
        viewModel.moveBook(first as String, second as String)
        return Unit
    }
}
