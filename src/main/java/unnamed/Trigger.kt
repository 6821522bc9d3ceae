/*
 * Passes a preferences edit to the store: delegateFor hands the Trigger to the updateData of the
 * holder's store, and invoke returns whatever step returns for the snapshot it is given. The
 * holder's state must be a PreferenceKeys, or the cast throws ClassCastException.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * The updateData transform of a preferences edit: runs the edit step on the current snapshot and
 * gives back the edited one.
 */
class Trigger(
    val step: suspend (PreferenceSnapshot) -> PreferenceSnapshot,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (PreferenceSnapshot) -> PreferenceSnapshot {
    override suspend fun invoke(prefs: PreferenceSnapshot): PreferenceSnapshot = step(prefs)
}

/** Hands the edit to the preferences store this holder keeps in its state. */
suspend fun StateHolder.delegateFor(trigger: Trigger): PreferenceSnapshot =
    (state as PreferenceKeys).updateData(trigger)
