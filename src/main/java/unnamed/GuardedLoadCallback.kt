/*
 * Returns true only while the view model's searchCounter still equals the version captured when
 * the load began; any later change to the counter makes it false.
 */
package unnamed

/** Whether a book load is still wanted: no newer open or close has been asked for since it began. */
class GuardedLoadCallback(
    val requestedVersion: Long,
    val viewModel: LibraryImportViewModel,
) : () -> Boolean {

    override fun invoke(): Boolean = requestedVersion == viewModel.searchCounter
}
