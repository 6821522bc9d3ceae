/*
 * Turns a settings edit into a new preferences snapshot: kind 1 copies the current values and
 * overwrites two entries, and any other kind throws IllegalStateException.
 */
package unnamed

/**
 * A settings update as the preferences store applies it to its snapshot. Kind 1 writes the reader
 * appearance the block carries (its first, a ReaderSettings) into the snapshot: the text size and
 * the theme's name, which SwitchSuspendLambda kind 3 reads back.
 */
class TransformBlock(
    val block: SuspendBlock,
    completion: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
) : suspend (PreferenceSnapshot) -> PreferenceSnapshot {

    override suspend fun invoke(current: PreferenceSnapshot): PreferenceSnapshot {
        when (kind) {
            1 -> {
                val settings = block.first as ReaderSettings
                // Working on a copy leaves the current snapshot unchanged, and the LinkedHashMap
                // keeps the original key order; the new snapshot is built from this copy.
                val values = LinkedHashMap(current.values)
                values[PreferenceKeys.FONT_SIZE] = settings.fontSize
                values[PreferenceKeys.THEME] = settings.theme.name
                return PreferenceSnapshot(values)
            }
            else -> throw IllegalStateException("TransformBlock kind $kind")
        }
    }
}
