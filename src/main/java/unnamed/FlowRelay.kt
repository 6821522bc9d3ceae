/*
 * Forwards an emit call to the owner's settings by variant. Variant 0 wraps a preference step in a
 * Trigger and passes it to the store's delegateFor; any other variant calls settings.update(null).
 */
package unnamed

class FlowRelay(
    val owner: LibraryImportViewModel,
    val variant: Int
) {

    suspend fun emit() {
        when (variant) {
            0 -> {
                val settings = owner.settings
                val holder = settings.store as StateHolder

                val step = PreferenceSuspendLambda(2, null, 0)
                val trigger = Trigger(step, null, 1)

                holder.delegateFor(trigger)
            }
            else -> {
                val settings = owner.settings

                settings.update(null)
            }
        }
    }
}
