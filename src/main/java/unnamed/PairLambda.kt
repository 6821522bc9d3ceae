/*
 * Records reported progress only for the reading session it was created for.
 */
package unnamed

/** Kind 18: the reader reports its progress in the open book; the view model keeps it to save on closing. */
class PairLambda(@JvmField val kind: Int, @JvmField val viewModel: LibraryImportViewModel, @JvmField val session: ReadPhaseState) : Mapper {
    override fun invoke(value: Any?): Any {
        // Progress is kept only while the active session's sequence matches this one's. A report
        // from an older session, or one arriving with no active session, is dropped.
        val active = viewModel.activeSession.getValue() as ReadPhaseState?
        if (active != null && active.sequence == session.sequence) {
            viewModel.lastProgress = value as ReadingProgress
        }
        return Unit
    }
}
