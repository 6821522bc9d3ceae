/*
 * Closes the open book, either as a Computation or through the static close, which
 * CloseReaderAction also calls. close reads the phase and returns during flights or loads. When a
 * session exists, it records the session's item as the flight target and switches the phase to
 * CLOSING. In every accepted phase it then clears the opened key and resets the view model.
 */
package unnamed

/**
 * Closes the open book (the reader's close button and the back press): the phase goes to CLOSING,
 * the book's shelf card becomes the target the book is lowered onto, and the view model saves the
 * progress and clears the session. The closing effect then plays the flight back.
 */
class CloseBookAction(
    @JvmField val locationKey: String?,
    @JvmField val viewModel: LibraryImportViewModel,
    @JvmField val phase: ObservableState<Any?>,
    @JvmField val targetItem: ObservableState<Any?>,
    @JvmField val openedLocationKey: ObservableState<Any?>,
) : LambdaBase(0), Computation {
    override fun compute(): Any {
        close(viewModel, phase, targetItem, openedLocationKey)
        return Unit
    }

    companion object {
        @JvmStatic
        fun close(
            viewModel: LibraryImportViewModel,
            phase: ObservableState<Any?>,
            targetItem: ObservableState<Any?>,
            openedLocationKey: ObservableState<Any?>,
        ) {
            val current = phase.value
            // A flight or a load in progress is not interrupted.
            if (current != ShelfPhase.SHELF && current != ShelfPhase.OPENING && current != ShelfPhase.READING) {
                return
            }
            // Without an active session the phase stays as it is, but the opened key is still
            // cleared and the view model is still reset.
            val session = viewModel.activeSession.getValue() as ReadPhaseState?
            if (session != null) {
                targetItem.value = session.session.item
                phase.value = ShelfPhase.CLOSING
            }
            openedLocationKey.value = null
            viewModel.reset()
        }
    }
}
