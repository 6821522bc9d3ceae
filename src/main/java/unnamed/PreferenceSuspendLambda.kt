/*
 * A transform for PreferenceKeys.updateData that stores one boolean flag, choosing the key from
 * toggle and the stored boolean from value.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Sets one of the stored flags: toggle 1 is PRIMARY_TOGGLE (the reader's hints were seen), toggle 2
 * SECONDARY_TOGGLE (the bundled sample was imported); value 1 stores true, 0 false.
 */
class PreferenceSuspendLambda(
    val toggle: Int,
    completion: Continuation<*>?,
    val value: Int,
) : suspend (PreferenceSnapshot) -> PreferenceSnapshot {

    override suspend fun invoke(prefs: PreferenceSnapshot): PreferenceSnapshot {
        // Any toggle other than 1 selects SECONDARY_TOGGLE, and any nonzero value stores true.
        // Toggle 2 with value 5 sets SECONDARY_TOGGLE to true.
        val key = if (toggle == 1) PreferenceKeys.PRIMARY_TOGGLE else PreferenceKeys.SECONDARY_TOGGLE
        return PreferenceSnapshot(prefs.values + (key to (value != 0)))
    }
}
