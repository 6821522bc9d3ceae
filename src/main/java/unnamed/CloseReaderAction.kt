/*
 * Back-press counterpart of CloseBookAction. It calls the same static close with the same states,
 * so both paths share the phase check and the reset.
 */
package unnamed

/** The back press while a book is open or a flight runs: closes the book as the reader's close button does. */
class CloseReaderAction(
    @JvmField val locationKey: String?,
    @JvmField val viewModel: LibraryImportViewModel,
    @JvmField val phase: ObservableState<Any?>,
    @JvmField val targetItem: ObservableState<Any?>,
    @JvmField val openedLocationKey: ObservableState<Any?>,
) : Computation {
    override fun compute(): Any {
        CloseBookAction.close(viewModel, phase, targetItem, openedLocationKey)
        return Unit
    }
}
