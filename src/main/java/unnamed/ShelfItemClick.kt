/*
 * Handles one card tap against shared state: it reads phase, loading and the shelf list, then
 * writes the target, clears the opened location key, drops the card's reader rect and advances the
 * phase before calling the view model.
 */
package unnamed

/**
 * A tap on a shelf card (its Item or book key): on the idle shelf, with nothing loading, the card
 * becomes the target, the phase goes to PREPARING and the view model opens the book.
 */
class ShelfItemClick(
    @JvmField val readerRects: StateMap,
    @JvmField val viewModel: LibraryImportViewModel,
    @JvmField val phase: ObservableState<Any?>,
    @JvmField val loading: ObservableState<Any?>,
    @JvmField val shelfItems: ObservableState<Any?>,
    @JvmField val targetItem: ObservableState<Any?>,
    @JvmField val openedLocationKey: ObservableState<Any?>,
) : Mapper {
    override fun invoke(value: Any?): Any {
        // A loading value of null or false counts as idle, and the tap is ignored in any phase
        // other than SHELF.
        if (phase.value != ShelfPhase.SHELF || loading.value == true) {
            return Unit
        }
        val key = ViewModelAction.bookKey(value)
        // When value is only a key, the first shelf Item whose name equals it is used; if none
        // matches, the target becomes null.
        val item = value as? Item ?: (shelfItems.value as List<*>).firstOrNull { (it as Item).name == key }
        targetItem.value = item
        openedLocationKey.value = null
        // The reader reports the rect of this opening again.
        readerRects.remove(ShelfKey.box(key))
        phase.value = ShelfPhase.PREPARING
        viewModel.onSearchChanged(key)
        return Unit
    }
}
