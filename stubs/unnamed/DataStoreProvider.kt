// Stand-in for Room's RoomDatabase.useConnection as its suspending perform helpers call it: a
// reader or the writer connection, handed to the block, with the invalidation tracker around writes.
package unnamed

class DataStoreProvider(
    private val reader: Starter,
    private val writer: Starter,
    tracker: HolderHost?,
) : Host {
    private val trackerHandle = TrackerHandle(tracker)

    override fun handle(): TrackerHandle = trackerHandle

    internal suspend fun runGuarded(readOnly: Boolean, guard: LazyStartGuard): Any? =
        guard(if (readOnly) reader else writer)
}
